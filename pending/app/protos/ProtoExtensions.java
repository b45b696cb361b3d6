/*
 * Builds twelve extension descriptors that attach extra values to several message containers, and
 * registers them. The static block creates every descriptor once when the class loads, and
 * registerAll adds all twelve to the given registry. Most extensions carry an Entry message;
 * rankValue carries an int32 and metaCategory a CategoryMessage.
 */
package app.protos;

import app.extensions.ExtensionRegistry;
import app.extensions.ExtensionFactory;
import app.extensions.Extension;
import app.extensions.FieldType;
import app.extensions.ScalarType;

import app.messages.BodyContainer;
import app.messages.CategoryMessage;
import app.messages.DateContainer;
import app.messages.Entry;
import app.messages.FlagContainer;
import app.messages.LinkContainer;
import app.messages.MetaContainer;
import app.messages.RankContainer;
import app.messages.SourceContainer;
import app.messages.StateContainer;
import app.messages.TitleContainer;

public abstract class ProtoExtensions {
    public static final Extension rankValue;
    public static final Extension titleEntry;
    public static final Extension bodyEntry;
    public static final Extension linkEntry;
    public static final Extension metaEntry;
    public static final Extension metaEntry152;
    public static final Extension metaEntry153;
    public static final Extension metaCategory;
    public static final Extension sourceEntry;
    public static final Extension dateEntry;
    public static final Extension stateEntry;
    public static final Extension flagEntry;

    static {
        // rankValue is the only scalar extension here: default 0, no message prototype, boxed as
        // Integer.
        rankValue = ExtensionFactory.newExtension(RankContainer.DEFAULT_INSTANCE, 0, null, 151, ScalarType.INT32, Integer.class);
        Entry entry = Entry.DEFAULT_INSTANCE;
        FieldType messageType = ScalarType.MESSAGE;
        // Title, body, link, source, date, state and flag containers each get an Entry extension
        // with the same number 150, differing only in the container they attach to.
        titleEntry = ExtensionFactory.newMessageExtension(TitleContainer.DEFAULT_INSTANCE, entry, 150, messageType, Entry.class);
        bodyEntry = ExtensionFactory.newMessageExtension(BodyContainer.DEFAULT_INSTANCE, entry, 150, messageType, Entry.class);
        linkEntry = ExtensionFactory.newMessageExtension(LinkContainer.DEFAULT_INSTANCE, entry, 150, messageType, Entry.class);
        MetaContainer meta = MetaContainer.DEFAULT_INSTANCE;
        // MetaContainer carries four extensions; its three Entry extensions are told apart only by
        // the numbers 150, 152 and 153.
        metaEntry = ExtensionFactory.newMessageExtension(meta, entry, 150, messageType, Entry.class);
        metaEntry152 = ExtensionFactory.newMessageExtension(meta, entry, 152, messageType, Entry.class);
        metaEntry153 = ExtensionFactory.newMessageExtension(meta, entry, 153, messageType, Entry.class);
        CategoryMessage category = CategoryMessage.DEFAULT_INSTANCE;
        // metaCategory passes the CategoryMessage default instance both as the default value and
        // as the message prototype, under number 151 on MetaContainer.
        metaCategory = ExtensionFactory.newExtension(meta, category, category, 151, messageType, CategoryMessage.class);
        sourceEntry = ExtensionFactory.newMessageExtension(SourceContainer.DEFAULT_INSTANCE, entry, 150, messageType, Entry.class);
        dateEntry = ExtensionFactory.newMessageExtension(DateContainer.DEFAULT_INSTANCE, entry, 150, messageType, Entry.class);
        stateEntry = ExtensionFactory.newMessageExtension(StateContainer.DEFAULT_INSTANCE, entry, 150, messageType, Entry.class);
        flagEntry = ExtensionFactory.newMessageExtension(FlagContainer.DEFAULT_INSTANCE, entry, 150, messageType, Entry.class);
    }

    /**
     * Calling this first runs the static block if the class is not yet loaded, so none of the
     * twelve fields is null when added; each is added exactly once per call.
     */
    public static void registerAll(ExtensionRegistry extensionRegistry) {
        extensionRegistry.add(rankValue);
        extensionRegistry.add(titleEntry);
        extensionRegistry.add(bodyEntry);
        extensionRegistry.add(linkEntry);
        extensionRegistry.add(metaEntry);
        extensionRegistry.add(metaEntry152);
        extensionRegistry.add(metaEntry153);
        extensionRegistry.add(metaCategory);
        extensionRegistry.add(sourceEntry);
        extensionRegistry.add(dateEntry);
        extensionRegistry.add(stateEntry);
        extensionRegistry.add(flagEntry);
    }
}
