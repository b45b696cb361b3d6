/*
 * Sets up a table of static lazy holders for Compose string resources. Each holder comes from
 * LazyFactory.lazy, given a new factory object built with an int index. The upper block wraps
 * ResourceEntryFactory indices 0 to 8 and a run of indices for six other factory classes, keeping
 * some holders in fields and discarding others. The lower block adds more named fields, many of
 * which wrap the same class and index as an upper field in a second, separate holder. Fields typed
 * directly as StringResource call getValue and cast while the class initializes.
 */
package app.resources;

import app.lazy.LazyValue;

import app.media3.LazyFactory;

/**
 * Abstract, with only static members, so code reads the fields directly and never needs an
 * instance. The JVM runs the field initializers and static blocks below once, in the order
 * written, when the class is first initialized, and every thread then sees the assigned fields. If
 * any initializer throws, including the eager getValue calls and casts further down, the error
 * surfaces as ExceptionInInitializerError, and later uses of the class fail.
 */
public abstract class ComposeResources {
    /**
     * Each field keeps the holder returned by LazyFactory.lazy, not a resource. Across this upper
     * block, stored or discarded, StringResourceSupplierTwo, StringResourceSupplierThree,
     * StringResourcesPartOne, StringResourcesPartTwo and StringResourcesPartThree are each
     * constructed with every index from 0 to 29. StringResourceSupplierOne is constructed with 1
     * to 29.
     */
    public static final LazyValue supplierOneEntry1 = LazyFactory.lazy(new StringResourceSupplierOne(1));
    /**
     * Index 7 sends ResourceEntryFactory.invoke to the case that builds the StringResource with id
     * "string:add_to_playlist" and key "add_to_playlist", read from the first strings file.
     */
    public static final LazyValue addToPlaylist = LazyFactory.lazy(new ResourceEntryFactory(7));
    public static final LazyValue supplierOneEntry13 = LazyFactory.lazy(new StringResourceSupplierOne(13));
    public static final LazyValue supplierOneEntry25 = LazyFactory.lazy(new StringResourceSupplierOne(25));
    public static final LazyValue supplierTwoEntry7 = LazyFactory.lazy(new StringResourceSupplierTwo(7));
    public static final LazyValue supplierTwoEntry19 = LazyFactory.lazy(new StringResourceSupplierTwo(19));
    /**
     * toggleOptionLabel at the end of the class wraps StringResourceSupplierThree(1) again, in a
     * separate holder with its own factory object, so changing one index does not change the
     * other.
     */
    public static final LazyValue supplierThreeEntry1 = LazyFactory.lazy(new StringResourceSupplierThree(1));
    public static final LazyValue supplierThreeEntry13 = LazyFactory.lazy(new StringResourceSupplierThree(13));
    public static final LazyValue supplierThreeEntry25 = LazyFactory.lazy(new StringResourceSupplierThree(25));
    public static final LazyValue partOneEntry7 = LazyFactory.lazy(new StringResourcesPartOne(7));
    /**
     * toastSlotTwoText also wraps StringResourceSupplierOne(23); the two fields are independent
     * holders.
     */
    public static final LazyValue supplierOneEntry23 = LazyFactory.lazy(new StringResourceSupplierOne(23));
    /**
     * toastSlotZeroText wraps this same class and index in its own holder.
     */
    public static final LazyValue partOneEntry13 = LazyFactory.lazy(new StringResourcesPartOne(13));
    public static final LazyValue partOneEntry25 = LazyFactory.lazy(new StringResourcesPartOne(25));
    public static final LazyValue partTwoEntry7 = LazyFactory.lazy(new StringResourcesPartTwo(7));
    public static final LazyValue partTwoEntry19 = LazyFactory.lazy(new StringResourcesPartTwo(19));
    public static final LazyValue partThreeEntry1 = LazyFactory.lazy(new StringResourcesPartThree(1));
    public static final LazyValue partThreeEntry13 = LazyFactory.lazy(new StringResourcesPartThree(13));
    /**
     * dualLabel wraps StringResourcesPartThree(25) a second time.
     */
    public static final LazyValue partThreeEntry25 = LazyFactory.lazy(new StringResourcesPartThree(25));
    /**
     * Index 5 gives the "string:bandpass_filter" resource from the first strings file.
     */
    public static final LazyValue bandpassFilter = LazyFactory.lazy(new ResourceEntryFactory(5));
    /**
     * Index 6 gives the "string:basic" resource from the first strings file.
     */
    public static final LazyValue basic = LazyFactory.lazy(new ResourceEntryFactory(6));
    public static final LazyValue supplierOneEntry2 = LazyFactory.lazy(new StringResourceSupplierOne(2));
    /**
     * toastBody uses this same class and index.
     */
    public static final LazyValue supplierOneEntry3 = LazyFactory.lazy(new StringResourceSupplierOne(3));
    /**
     * secondaryGainLabel wraps this same index of StringResourceSupplierOne; primaryGainLabel uses
     * index 4 too, but of StringResourcesPartOne, a different class.
     */
    public static final LazyValue supplierOneEntry4 = LazyFactory.lazy(new StringResourceSupplierOne(4));
    public static final LazyValue supplierOneEntry5 = LazyFactory.lazy(new StringResourceSupplierOne(5));
    public static final LazyValue supplierOneEntry6 = LazyFactory.lazy(new StringResourceSupplierOne(6));
    /**
     * fixesTitle holds a second holder over StringResourceSupplierOne(7).
     */
    public static final LazyValue supplierOneEntry7 = LazyFactory.lazy(new StringResourceSupplierOne(7));
    public static final LazyValue supplierOneEntry8 = LazyFactory.lazy(new StringResourceSupplierOne(8));
    public static final LazyValue supplierOneEntry9 = LazyFactory.lazy(new StringResourceSupplierOne(9));
    public static final LazyValue supplierOneEntry10 = LazyFactory.lazy(new StringResourceSupplierOne(10));
    public static final LazyValue supplierOneEntry11 = LazyFactory.lazy(new StringResourceSupplierOne(11));
    public static final LazyValue supplierOneEntry14 = LazyFactory.lazy(new StringResourceSupplierOne(14));
    public static final LazyValue supplierOneEntry15 = LazyFactory.lazy(new StringResourceSupplierOne(15));

    static {
        // created without being stored
        LazyFactory.lazy(new StringResourceSupplierOne(16));
    }

    public static final LazyValue supplierOneEntry17 = LazyFactory.lazy(new StringResourceSupplierOne(17));
    public static final LazyValue supplierOneEntry18 = LazyFactory.lazy(new StringResourceSupplierOne(18));
    public static final LazyValue supplierOneEntry19 = LazyFactory.lazy(new StringResourceSupplierOne(19));
    public static final LazyValue supplierOneEntry20 = LazyFactory.lazy(new StringResourceSupplierOne(20));
    public static final LazyValue supplierOneEntry21 = LazyFactory.lazy(new StringResourceSupplierOne(21));
    /**
     * reverbDamping calls getValue on its own holder for this class and index while the class
     * initializes.
     */
    public static final LazyValue supplierOneEntry22 = LazyFactory.lazy(new StringResourceSupplierOne(22));
    /**
     * chorusCentreDelay resolves StringResourceSupplierOne(24) eagerly through a separate holder,
     * so this field and that one never share a holder.
     */
    public static final LazyValue supplierOneEntry24 = LazyFactory.lazy(new StringResourceSupplierOne(24));
    public static final LazyValue supplierOneEntry26 = LazyFactory.lazy(new StringResourceSupplierOne(26));
    public static final LazyValue supplierOneEntry27 = LazyFactory.lazy(new StringResourceSupplierOne(27));
    public static final LazyValue supplierOneEntry28 = LazyFactory.lazy(new StringResourceSupplierOne(28));
    public static final LazyValue supplierOneEntry29 = LazyFactory.lazy(new StringResourceSupplierOne(29));
    /**
     * chorusDepth resolves StringResourceSupplierTwo(0) eagerly in a holder of its own.
     */
    public static final LazyValue supplierTwoEntry0 = LazyFactory.lazy(new StringResourceSupplierTwo(0));

    static {
        // promptText further down is the field that keeps a holder for
        // StringResourceSupplierTwo(1).
        LazyFactory.lazy(new StringResourceSupplierTwo(1));
    }

    public static final LazyValue supplierTwoEntry2 = LazyFactory.lazy(new StringResourceSupplierTwo(2));
    public static final LazyValue supplierTwoEntry3 = LazyFactory.lazy(new StringResourceSupplierTwo(3));
    /**
     * reverbDryLevel eagerly resolves this class and index through its own holder.
     */
    public static final LazyValue supplierTwoEntry5 = LazyFactory.lazy(new StringResourceSupplierTwo(5));
    public static final LazyValue supplierTwoEntry6 = LazyFactory.lazy(new StringResourceSupplierTwo(6));
    public static final LazyValue supplierTwoEntry8 = LazyFactory.lazy(new StringResourceSupplierTwo(8));
    public static final LazyValue supplierTwoEntry9 = LazyFactory.lazy(new StringResourceSupplierTwo(9));

    static {
        LazyFactory.lazy(new StringResourceSupplierTwo(10));
    }

    public static final LazyValue supplierTwoEntry11 = LazyFactory.lazy(new StringResourceSupplierTwo(11));
    public static final LazyValue supplierTwoEntry12 = LazyFactory.lazy(new StringResourceSupplierTwo(12));
    public static final LazyValue supplierTwoEntry13 = LazyFactory.lazy(new StringResourceSupplierTwo(13));
    /**
     * Index 14 of StringResourceSupplierTwo is wrapped twice more below, by stopRes and
     * toastSlotSixText, giving three separate holders for one index.
     */
    public static final LazyValue supplierTwoEntry14 = LazyFactory.lazy(new StringResourceSupplierTwo(14));
    /**
     * toastSlotFiveText uses this same class and index.
     */
    public static final LazyValue supplierTwoEntry16 = LazyFactory.lazy(new StringResourceSupplierTwo(16));
    public static final LazyValue supplierTwoEntry17 = LazyFactory.lazy(new StringResourceSupplierTwo(17));
    /**
     * errorRes and toastSlotThreeText both wrap StringResourceSupplierTwo(18) as well, each in its
     * own holder.
     */
    public static final LazyValue supplierTwoEntry18 = LazyFactory.lazy(new StringResourceSupplierTwo(18));
    /**
     * formatRes and progressHintPrimary each wrap StringResourceSupplierTwo(20) again.
     */
    public static final LazyValue supplierTwoEntry20 = LazyFactory.lazy(new StringResourceSupplierTwo(20));
    /**
     * chorusFeedback resolves this class and index eagerly.
     */
    public static final LazyValue supplierTwoEntry21 = LazyFactory.lazy(new StringResourceSupplierTwo(21));
    /**
     * Indices 22, 23 and 24 reappear below as thirdToastText, firstToastText and secondToastText,
     * so the ordinals in those names do not follow the index order.
     */
    public static final LazyValue supplierTwoEntry22 = LazyFactory.lazy(new StringResourceSupplierTwo(22));
    public static final LazyValue supplierTwoEntry23 = LazyFactory.lazy(new StringResourceSupplierTwo(23));
    public static final LazyValue supplierTwoEntry24 = LazyFactory.lazy(new StringResourceSupplierTwo(24));
    public static final LazyValue supplierTwoEntry25 = LazyFactory.lazy(new StringResourceSupplierTwo(25));
    public static final LazyValue supplierTwoEntry27 = LazyFactory.lazy(new StringResourceSupplierTwo(27));
    public static final LazyValue supplierTwoEntry28 = LazyFactory.lazy(new StringResourceSupplierTwo(28));
    public static final LazyValue supplierTwoEntry29 = LazyFactory.lazy(new StringResourceSupplierTwo(29));
    public static final LazyValue supplierThreeEntry0 = LazyFactory.lazy(new StringResourceSupplierThree(0));
    public static final LazyValue supplierThreeEntry2 = LazyFactory.lazy(new StringResourceSupplierThree(2));
    public static final LazyValue supplierThreeEntry3 = LazyFactory.lazy(new StringResourceSupplierThree(3));
    public static final LazyValue supplierThreeEntry4 = LazyFactory.lazy(new StringResourceSupplierThree(4));
    /**
     * mp3InfoStandard wraps StringResourceSupplierThree(5), while mp3InfoNone uses index 5 of
     * StringResourcesPartThree, a different class.
     */
    public static final LazyValue supplierThreeEntry5 = LazyFactory.lazy(new StringResourceSupplierThree(5));
    public static final LazyValue supplierThreeEntry6 = LazyFactory.lazy(new StringResourceSupplierThree(6));
    public static final LazyValue supplierThreeEntry8 = LazyFactory.lazy(new StringResourceSupplierThree(8));
    public static final LazyValue supplierThreeEntry9 = LazyFactory.lazy(new StringResourceSupplierThree(9));
    public static final LazyValue supplierThreeEntry10 = LazyFactory.lazy(new StringResourceSupplierThree(10));
    public static final LazyValue supplierThreeEntry11 = LazyFactory.lazy(new StringResourceSupplierThree(11));
    public static final LazyValue supplierThreeEntry12 = LazyFactory.lazy(new StringResourceSupplierThree(12));
    /**
     * highPassLabel wraps this class and index again.
     */
    public static final LazyValue supplierThreeEntry14 = LazyFactory.lazy(new StringResourceSupplierThree(14));
    public static final LazyValue supplierThreeEntry15 = LazyFactory.lazy(new StringResourceSupplierThree(15));
    public static final LazyValue supplierThreeEntry16 = LazyFactory.lazy(new StringResourceSupplierThree(16));
    public static final LazyValue supplierThreeEntry17 = LazyFactory.lazy(new StringResourceSupplierThree(17));
    public static final LazyValue supplierThreeEntry19 = LazyFactory.lazy(new StringResourceSupplierThree(19));

    static {
        LazyFactory.lazy(new StringResourceSupplierThree(20));
    }

    /**
     * primaryLabel is a second holder over StringResourceSupplierThree(21).
     */
    public static final LazyValue supplierThreeEntry21 = LazyFactory.lazy(new StringResourceSupplierThree(21));
    public static final LazyValue supplierThreeEntry22 = LazyFactory.lazy(new StringResourceSupplierThree(22));
    public static final LazyValue supplierThreeEntry23 = LazyFactory.lazy(new StringResourceSupplierThree(23));
    public static final LazyValue supplierThreeEntry24 = LazyFactory.lazy(new StringResourceSupplierThree(24));
    /**
     * lowPassLabel uses this same class and index.
     */
    public static final LazyValue supplierThreeEntry26 = LazyFactory.lazy(new StringResourceSupplierThree(26));
    public static final LazyValue supplierThreeEntry27 = LazyFactory.lazy(new StringResourceSupplierThree(27));
    /**
     * toastSlotNineText wraps StringResourceSupplierThree(28) too.
     */
    public static final LazyValue supplierThreeEntry28 = LazyFactory.lazy(new StringResourceSupplierThree(28));
    public static final LazyValue partOneEntry0 = LazyFactory.lazy(new StringResourcesPartOne(0));
    public static final LazyValue partOneEntry1 = LazyFactory.lazy(new StringResourcesPartOne(1));
    public static final LazyValue partOneEntry2 = LazyFactory.lazy(new StringResourcesPartOne(2));

    static {
        LazyFactory.lazy(new StringResourcesPartOne(3));
    }

    /**
     * primaryGainLabel wraps StringResourcesPartOne(4) in its own holder.
     */
    public static final LazyValue partOneEntry4 = LazyFactory.lazy(new StringResourcesPartOne(4));
    public static final LazyValue partOneEntry5 = LazyFactory.lazy(new StringResourcesPartOne(5));
    public static final LazyValue partOneEntry6 = LazyFactory.lazy(new StringResourcesPartOne(6));
    public static final LazyValue partOneEntry10 = LazyFactory.lazy(new StringResourcesPartOne(10));
    public static final LazyValue partOneEntry21 = LazyFactory.lazy(new StringResourcesPartOne(21));
    public static final LazyValue partTwoEntry2 = LazyFactory.lazy(new StringResourcesPartTwo(2));
    /**
     * chorusMix resolves StringResourcesPartTwo(13) eagerly through a separate holder.
     */
    public static final LazyValue partTwoEntry13 = LazyFactory.lazy(new StringResourcesPartTwo(13));

    static {
        // mp3InfoLabel further down is the field that keeps a holder for
        // StringResourcesPartTwo(24).
        LazyFactory.lazy(new StringResourcesPartTwo(24));
    }

    /**
     * mp3InfoNone wraps this class and index again.
     */
    public static final LazyValue partThreeEntry5 = LazyFactory.lazy(new StringResourcesPartThree(5));
    /**
     * mp3InfoHigh uses this same class and index.
     */
    public static final LazyValue partThreeEntry16 = LazyFactory.lazy(new StringResourcesPartThree(16));
    public static final LazyValue partThreeEntry27 = LazyFactory.lazy(new StringResourcesPartThree(27));
    /**
     * Index 8 gives the "string:name" resource from the first strings file. ResourceEntryFactory
     * case 20 also uses the key "name", but from the second directory, so index 8 is the one that
     * picks this file.
     */
    public static final LazyValue name = LazyFactory.lazy(new ResourceEntryFactory(8));
    public static final LazyValue supplierOneEntry12 = LazyFactory.lazy(new StringResourceSupplierOne(12));
    public static final LazyValue supplierTwoEntry4 = LazyFactory.lazy(new StringResourceSupplierTwo(4));
    public static final LazyValue supplierTwoEntry15 = LazyFactory.lazy(new StringResourceSupplierTwo(15));
    public static final LazyValue supplierTwoEntry26 = LazyFactory.lazy(new StringResourceSupplierTwo(26));
    public static final LazyValue supplierThreeEntry7 = LazyFactory.lazy(new StringResourceSupplierThree(7));
    public static final LazyValue supplierThreeEntry18 = LazyFactory.lazy(new StringResourceSupplierThree(18));
    public static final LazyValue supplierThreeEntry29 = LazyFactory.lazy(new StringResourceSupplierThree(29));
    public static final LazyValue partOneEntry8 = LazyFactory.lazy(new StringResourcesPartOne(8));
    public static final LazyValue partOneEntry9 = LazyFactory.lazy(new StringResourcesPartOne(9));
    public static final LazyValue partOneEntry11 = LazyFactory.lazy(new StringResourcesPartOne(11));
    public static final LazyValue partOneEntry12 = LazyFactory.lazy(new StringResourcesPartOne(12));
    public static final LazyValue partOneEntry14 = LazyFactory.lazy(new StringResourcesPartOne(14));
    public static final LazyValue partOneEntry15 = LazyFactory.lazy(new StringResourcesPartOne(15));
    public static final LazyValue partOneEntry16 = LazyFactory.lazy(new StringResourcesPartOne(16));
    public static final LazyValue partOneEntry17 = LazyFactory.lazy(new StringResourcesPartOne(17));
    /**
     * collectionToastMessage eagerly resolves StringResourcesPartOne(18) through its own holder.
     */
    public static final LazyValue partOneEntry18 = LazyFactory.lazy(new StringResourcesPartOne(18));

    static {
        LazyFactory.lazy(new StringResourcesPartOne(19));
    }

    public static final LazyValue partOneEntry20 = LazyFactory.lazy(new StringResourcesPartOne(20));
    public static final LazyValue partOneEntry22 = LazyFactory.lazy(new StringResourcesPartOne(22));
    /**
     * toastTitle wraps StringResourcesPartOne(23) again.
     */
    public static final LazyValue partOneEntry23 = LazyFactory.lazy(new StringResourcesPartOne(23));
    public static final LazyValue partOneEntry24 = LazyFactory.lazy(new StringResourcesPartOne(24));
    public static final LazyValue partOneEntry26 = LazyFactory.lazy(new StringResourcesPartOne(26));
    public static final LazyValue partOneEntry27 = LazyFactory.lazy(new StringResourcesPartOne(27));
    /**
     * chorusRate calls getValue on its own StringResourcesPartOne(28) holder during class
     * initialization.
     */
    public static final LazyValue partOneEntry28 = LazyFactory.lazy(new StringResourcesPartOne(28));
    public static final LazyValue partOneEntry29 = LazyFactory.lazy(new StringResourcesPartOne(29));
    public static final LazyValue partTwoEntry0 = LazyFactory.lazy(new StringResourcesPartTwo(0));
    /**
     * stateNoticeMessage, stateUnknownMessage, secondStateNoticeMessage and reverbLabel wrap
     * indices 1, 3, 4 and 5 of this class again, in that order.
     */
    public static final LazyValue partTwoEntry1 = LazyFactory.lazy(new StringResourcesPartTwo(1));
    public static final LazyValue partTwoEntry3 = LazyFactory.lazy(new StringResourcesPartTwo(3));
    public static final LazyValue partTwoEntry4 = LazyFactory.lazy(new StringResourcesPartTwo(4));
    public static final LazyValue partTwoEntry5 = LazyFactory.lazy(new StringResourcesPartTwo(5));
    public static final LazyValue partTwoEntry6 = LazyFactory.lazy(new StringResourcesPartTwo(6));
    public static final LazyValue partTwoEntry8 = LazyFactory.lazy(new StringResourcesPartTwo(8));
    public static final LazyValue partTwoEntry9 = LazyFactory.lazy(new StringResourcesPartTwo(9));
    public static final LazyValue partTwoEntry10 = LazyFactory.lazy(new StringResourcesPartTwo(10));
    /**
     * secondaryLabel wraps StringResourcesPartTwo(11) a second time.
     */
    public static final LazyValue partTwoEntry11 = LazyFactory.lazy(new StringResourcesPartTwo(11));
    public static final LazyValue partTwoEntry12 = LazyFactory.lazy(new StringResourcesPartTwo(12));
    /**
     * reverbRoomSize eagerly resolves this class and index.
     */
    public static final LazyValue partTwoEntry14 = LazyFactory.lazy(new StringResourcesPartTwo(14));
    /**
     * filterInputLabel uses this same class and index.
     */
    public static final LazyValue partTwoEntry15 = LazyFactory.lazy(new StringResourcesPartTwo(15));

    static {
        LazyFactory.lazy(new StringResourcesPartTwo(16));
    }

    public static final LazyValue partTwoEntry17 = LazyFactory.lazy(new StringResourcesPartTwo(17));
    public static final LazyValue partTwoEntry18 = LazyFactory.lazy(new StringResourcesPartTwo(18));

    static {
        LazyFactory.lazy(new StringResourcesPartTwo(20));
    }

    public static final LazyValue partTwoEntry21 = LazyFactory.lazy(new StringResourcesPartTwo(21));
    public static final LazyValue partTwoEntry22 = LazyFactory.lazy(new StringResourcesPartTwo(22));

    static {
        LazyFactory.lazy(new StringResourcesPartTwo(23));
    }

    /**
     * stateOffMessage and stateOnMessage reuse indices 25 and 26 of StringResourcesPartTwo.
     */
    public static final LazyValue partTwoEntry25 = LazyFactory.lazy(new StringResourcesPartTwo(25));
    public static final LazyValue partTwoEntry26 = LazyFactory.lazy(new StringResourcesPartTwo(26));
    public static final LazyValue partTwoEntry27 = LazyFactory.lazy(new StringResourcesPartTwo(27));
    public static final LazyValue partTwoEntry28 = LazyFactory.lazy(new StringResourcesPartTwo(28));
    public static final LazyValue partTwoEntry29 = LazyFactory.lazy(new StringResourcesPartTwo(29));
    public static final LazyValue partThreeEntry0 = LazyFactory.lazy(new StringResourcesPartThree(0));
    public static final LazyValue partThreeEntry2 = LazyFactory.lazy(new StringResourcesPartThree(2));
    public static final LazyValue partThreeEntry3 = LazyFactory.lazy(new StringResourcesPartThree(3));
    /**
     * fourthToastText wraps StringResourcesPartThree(4), unlike the first three toast fields,
     * which use StringResourceSupplierTwo.
     */
    public static final LazyValue partThreeEntry4 = LazyFactory.lazy(new StringResourcesPartThree(4));
    public static final LazyValue partThreeEntry6 = LazyFactory.lazy(new StringResourcesPartThree(6));
    public static final LazyValue partThreeEntry7 = LazyFactory.lazy(new StringResourcesPartThree(7));
    public static final LazyValue partThreeEntry8 = LazyFactory.lazy(new StringResourcesPartThree(8));
    public static final LazyValue partThreeEntry9 = LazyFactory.lazy(new StringResourcesPartThree(9));
    public static final LazyValue partThreeEntry10 = LazyFactory.lazy(new StringResourcesPartThree(10));
    /**
     * toastSlotEightText uses index 11 and toastSlotSevenText uses index 12, the reverse of the
     * slot order.
     */
    public static final LazyValue partThreeEntry11 = LazyFactory.lazy(new StringResourcesPartThree(11));
    public static final LazyValue partThreeEntry12 = LazyFactory.lazy(new StringResourcesPartThree(12));

    static {
        LazyFactory.lazy(new StringResourcesPartThree(14));
    }

    public static final LazyValue partThreeEntry15 = LazyFactory.lazy(new StringResourcesPartThree(15));
    /**
     * actionTitle eagerly resolves StringResourcesPartThree(17) through a holder of its own.
     */
    public static final LazyValue partThreeEntry17 = LazyFactory.lazy(new StringResourcesPartThree(17));
    public static final LazyValue partThreeEntry18 = LazyFactory.lazy(new StringResourcesPartThree(18));
    public static final LazyValue partThreeEntry19 = LazyFactory.lazy(new StringResourcesPartThree(19));
    /**
     * emphasisButtonLabel wraps this same class and index.
     */
    public static final LazyValue partThreeEntry20 = LazyFactory.lazy(new StringResourcesPartThree(20));
    public static final LazyValue partThreeEntry21 = LazyFactory.lazy(new StringResourcesPartThree(21));
    public static final LazyValue partThreeEntry22 = LazyFactory.lazy(new StringResourcesPartThree(22));
    public static final LazyValue partThreeEntry23 = LazyFactory.lazy(new StringResourcesPartThree(23));
    public static final LazyValue partThreeEntry24 = LazyFactory.lazy(new StringResourcesPartThree(24));
    public static final LazyValue partThreeEntry26 = LazyFactory.lazy(new StringResourcesPartThree(26));

    static {
        LazyFactory.lazy(new StringResourcesPartThree(28));
        LazyFactory.lazy(new StringResourcesPartThree(29));
    }

    /**
     * Indices 0 to 4 give the "wav_desc", "wav_desc_extra", "wet", "what_new" and "width" strings
     * from the first strings file. With addToPlaylist, bandpassFilter, basic and name, the upper
     * block covers ResourceEntryFactory cases 0 to 8 exactly.
     */
    public static final LazyValue wavDesc = LazyFactory.lazy(new ResourceEntryFactory(0));
    public static final LazyValue wavDescExtra = LazyFactory.lazy(new ResourceEntryFactory(1));
    /**
     * reverbWetLevel builds a separate holder over index 2 and resolves it eagerly.
     */
    public static final LazyValue wet = LazyFactory.lazy(new ResourceEntryFactory(2));
    /**
     * featuresTitle wraps index 3 again, so it gives the same "what_new" entry.
     */
    public static final LazyValue whatNew = LazyFactory.lazy(new ResourceEntryFactory(3));
    /**
     * reverbWidth resolves index 4 eagerly through its own holder.
     */
    public static final LazyValue width = LazyFactory.lazy(new ResourceEntryFactory(4));

    // The names that the screens read these strings by.
    /** The title of the sleep timer's dialog (DialogActionLambda): the "timer" string. */
    public static final org.jetbrains.compose.resources.StringResource actionTitle =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourcesPartThree(17)).getValue();
    /**
     * The type argument on these lower fields is not checked at runtime, so a holder yields
     * whatever its factory returns. For ResourceEntryFactory, only the cases that build a
     * StringResource fit: 0 to 8, 15 to 28 and default, not 9 to 14. Index 999 has no case and
     * falls to default, the "string:ok" resource from the second directory.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> buttonLabel = LazyFactory.lazy(new ResourceEntryFactory(999));
    /**
     * Index 18 selects the "string:more" resource from the second directory's strings file.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> buttonSlotText = LazyFactory.lazy(new ResourceEntryFactory(18));
    /**
     * getValue runs here, during class initialization, and the result is cast at once. What
     * StringResourceSupplierOne(24) returns is decided in that class; if it is not a
     * StringResource, the cast throws and class initialization fails. This field keeps only the
     * value, not a holder.
     */
    public static final org.jetbrains.compose.resources.StringResource chorusCentreDelay =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourceSupplierOne(24)).getValue();
    /**
     * Resolved eagerly, like chorusCentreDelay; supplierTwoEntry0 keeps a separate, unresolved
     * holder for the same class and index.
     */
    public static final org.jetbrains.compose.resources.StringResource chorusDepth =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourceSupplierTwo(0)).getValue();
    /**
     * Shares class and index with supplierTwoEntry21, but resolves through its own holder.
     */
    public static final org.jetbrains.compose.resources.StringResource chorusFeedback =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourceSupplierTwo(21)).getValue();
    /**
     * Same class and index as partTwoEntry13.
     */
    public static final org.jetbrains.compose.resources.StringResource chorusMix =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourcesPartTwo(13)).getValue();
    /**
     * Same class and index as partOneEntry28.
     */
    public static final org.jetbrains.compose.resources.StringResource chorusRate =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourcesPartOne(28)).getValue();
    /**
     * One of four holders over ResourceEntryFactory(8), with name, fileNameTitle and titleRes;
     * each yields the "string:name" resource from the first strings file.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> collectionNameRes = LazyFactory.lazy(new ResourceEntryFactory(8));
    /**
     * Eager counterpart of partOneEntry18.
     */
    public static final org.jetbrains.compose.resources.StringResource collectionToastMessage =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourcesPartOne(18)).getValue();
    /**
     * Index 27 gives "string:notice" from the second directory; messageResource and toastMessage
     * wrap the same index in their own holders.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> dialogText = LazyFactory.lazy(new ResourceEntryFactory(27));
    /**
     * Same class and index as partThreeEntry25.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> dualLabel = LazyFactory.lazy(new StringResourcesPartThree(25));
    /**
     * Same class and index as partThreeEntry20.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> emphasisButtonLabel = LazyFactory.lazy(new StringResourcesPartThree(20));
    /**
     * Same class and index as supplierTwoEntry18 and toastSlotThreeText.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> errorRes = LazyFactory.lazy(new StringResourceSupplierTwo(18));
    /**
     * Every other StringResourceSupplierThree index here lies between 0 and 29. What index 999
     * yields is decided inside that class, and the cast to StringResource runs during class
     * initialization.
     */
    public static final org.jetbrains.compose.resources.StringResource fallbackTitle =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourceSupplierThree(999)).getValue();
    /**
     * Index 3 gives the "string:what_new" resource, the same index whatNew wraps.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> featuresTitle = LazyFactory.lazy(new ResourceEntryFactory(3));
    /**
     * Another holder over index 8, so it gives the "string:name" resource as well.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> fileNameTitle = LazyFactory.lazy(new ResourceEntryFactory(8));
    /**
     * Same class and index as partTwoEntry15.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> filterInputLabel = LazyFactory.lazy(new StringResourcesPartTwo(15));
    /**
     * firstToastText, secondToastText and thirdToastText use indices 23, 24 and 22 of
     * StringResourceSupplierTwo.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> firstToastText = LazyFactory.lazy(new StringResourceSupplierTwo(23));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> secondToastText = LazyFactory.lazy(new StringResourceSupplierTwo(24));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> thirdToastText = LazyFactory.lazy(new StringResourceSupplierTwo(22));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> fourthToastText = LazyFactory.lazy(new StringResourcesPartThree(4));
    /**
     * Same class and index as supplierOneEntry7.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> fixesTitle = LazyFactory.lazy(new StringResourceSupplierOne(7));
    /**
     * progressHintPrimary wraps the same class and index, so both yield whatever
     * StringResourceSupplierTwo(20) returns.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> formatRes = LazyFactory.lazy(new StringResourceSupplierTwo(20));
    /**
     * highPassLabel uses index 14 and lowPassLabel uses index 26 of StringResourceSupplierThree.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> highPassLabel = LazyFactory.lazy(new StringResourceSupplierThree(14));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> lowPassLabel = LazyFactory.lazy(new StringResourceSupplierThree(26));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> messageResource = LazyFactory.lazy(new ResourceEntryFactory(27));
    /**
     * mp3InfoHigh, mp3InfoLabel and mp3InfoNone come from the StringResourcesPart classes, while
     * mp3InfoStandard comes from StringResourceSupplierThree.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> mp3InfoHigh = LazyFactory.lazy(new StringResourcesPartThree(16));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> mp3InfoLabel = LazyFactory.lazy(new StringResourcesPartTwo(24));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> mp3InfoNone = LazyFactory.lazy(new StringResourcesPartThree(5));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> mp3InfoStandard = LazyFactory.lazy(new StringResourceSupplierThree(5));
    /**
     * The app.resources2 factory classes are written fully qualified because they are not
     * imported. Only fields in this lower block use them: StringEntryFactoryB for three fields,
     * StringEntryFactoryA for two and StringEntryFactoryC for one.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> permissionGrantedText = LazyFactory.lazy(new app.resources2.StringEntryFactoryB(15));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> permissionRes = LazyFactory.lazy(new app.resources2.StringEntryFactoryA(19));
    /**
     * Same as buttonLabel: index 999 reaches the default case and yields "string:ok".
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> primaryButtonText = LazyFactory.lazy(new ResourceEntryFactory(999));
    /**
     * primaryGainLabel and secondaryGainLabel both use index 4, but of two different factory
     * classes.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> primaryGainLabel = LazyFactory.lazy(new StringResourcesPartOne(4));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> secondaryGainLabel = LazyFactory.lazy(new StringResourceSupplierOne(4));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> primaryLabel = LazyFactory.lazy(new StringResourceSupplierThree(21));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> secondaryLabel = LazyFactory.lazy(new StringResourcesPartTwo(11));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> progressHintDefault = LazyFactory.lazy(new app.resources2.StringEntryFactoryB(24));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> progressHintPrimary = LazyFactory.lazy(new StringResourceSupplierTwo(20));
    /**
     * The only stored holder for StringResourceSupplierTwo(1); the upper block created one for
     * this index without keeping it.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> promptText = LazyFactory.lazy(new StringResourceSupplierTwo(1));
    /**
     * Index 16 gives the "string:missing_resource" resource from the second directory.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> resourceState = LazyFactory.lazy(new ResourceEntryFactory(16));
    /**
     * Resolved eagerly from StringResourceSupplierOne(22), the class and index that
     * supplierOneEntry22 wraps without resolving.
     */
    public static final org.jetbrains.compose.resources.StringResource reverbDamping =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourceSupplierOne(22)).getValue();
    public static final org.jetbrains.compose.resources.StringResource reverbDryLevel =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourceSupplierTwo(5)).getValue();
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> reverbLabel = LazyFactory.lazy(new StringResourcesPartTwo(5));
    public static final org.jetbrains.compose.resources.StringResource reverbRoomSize =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourcesPartTwo(14)).getValue();
    /**
     * ResourceEntryFactory case 2 always builds the "string:wet" StringResource, so this cast
     * succeeds.
     */
    public static final org.jetbrains.compose.resources.StringResource reverbWetLevel =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new ResourceEntryFactory(2)).getValue();
    /**
     * Case 4 builds the "string:width" StringResource, so the eager cast holds here too.
     */
    public static final org.jetbrains.compose.resources.StringResource reverbWidth =
            (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new ResourceEntryFactory(4)).getValue();
    /**
     * The state messages use indices 4, 1, 25, 26 and 3 of StringResourcesPartTwo.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> secondStateNoticeMessage = LazyFactory.lazy(new StringResourcesPartTwo(4));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> stateNoticeMessage = LazyFactory.lazy(new StringResourcesPartTwo(1));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> stateOffMessage = LazyFactory.lazy(new StringResourcesPartTwo(25));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> stateOnMessage = LazyFactory.lazy(new StringResourcesPartTwo(26));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> stateUnknownMessage = LazyFactory.lazy(new StringResourcesPartTwo(3));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> secondaryButtonText = LazyFactory.lazy(new app.resources2.StringEntryFactoryA(2));
    /**
     * Index 28 gives "string:now_playing", the last explicit case before default in
     * ResourceEntryFactory.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> sessionMessage = LazyFactory.lazy(new ResourceEntryFactory(28));
    /**
     * A third holder over StringResourceSupplierTwo(14), with supplierTwoEntry14 and
     * toastSlotSixText.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> stopRes = LazyFactory.lazy(new StringResourceSupplierTwo(14));
    /**
     * A fourth holder over ResourceEntryFactory(8).
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> titleRes = LazyFactory.lazy(new ResourceEntryFactory(8));
    /**
     * Same class and index as supplierOneEntry3.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastBody = LazyFactory.lazy(new StringResourceSupplierOne(3));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastMessage = LazyFactory.lazy(new ResourceEntryFactory(27));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastSubtitle = LazyFactory.lazy(new app.resources2.StringEntryFactoryB(17));
    /**
     * Same class and index as partOneEntry23.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastTitle = LazyFactory.lazy(new StringResourcesPartOne(23));
    /**
     * The toast slot fields mix the StringResourcesPart classes, the StringResourceSupplier
     * classes and StringEntryFactoryC; the slot number never equals the index passed.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastSlotZeroText = LazyFactory.lazy(new StringResourcesPartOne(13));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastSlotTwoText = LazyFactory.lazy(new StringResourceSupplierOne(23));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastSlotThreeText = LazyFactory.lazy(new StringResourceSupplierTwo(18));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastSlotFiveText = LazyFactory.lazy(new StringResourceSupplierTwo(16));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastSlotSixText = LazyFactory.lazy(new StringResourceSupplierTwo(14));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastSlotSevenText = LazyFactory.lazy(new StringResourcesPartThree(12));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastSlotEightText = LazyFactory.lazy(new StringResourcesPartThree(11));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastSlotNineText = LazyFactory.lazy(new StringResourceSupplierThree(28));
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toastSlotTwelveText = LazyFactory.lazy(new app.resources2.StringEntryFactoryC(1));
    /**
     * Same class and index as supplierThreeEntry1, in a holder of its own.
     */
    public static final LazyValue<org.jetbrains.compose.resources.StringResource> toggleOptionLabel = LazyFactory.lazy(new StringResourceSupplierThree(1));
}
