/*
 * Exposes Koin's root-scope qualifier as a constant, read once when the class loads. It also reads
 * whether a module's definitions are created at start, so callers need not reach Koin's registry
 * themselves.
 */
package C8;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin's scope registry constants under the invented name that the decompiled Android-context
 * declaration uses: {@code c} is the root scope's qualifier. {@code createdAtStart} reads a
 * module's created-at-start flag (internal to Koin's Kotlin API, public to Java).
 */
public final class a_2 {
    public static final Qualifier c = ScopeRegistry.Companion.getRootScopeQualifier();

    private a_2() {}

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
