package r8;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** Outlined composer steps that the compiled composables share. */
public final class a_2 {
    private a_2() {}

    /** Stores the node's composite key hash in its slot and applies it through setter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** remember { MutableInteractionSource() } for an empty slot. */
    public static MutableInteractionSource k(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Koin's single definition step: a single-instance factory for the definition, indexed by its primary type in the module. */
    public static <T> SingleInstanceFactory<T> j(BeanDefinition<T> definition, Module module) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
