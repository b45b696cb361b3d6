// Compile-only stand-in for Realm Kotlin's SWIG bridge to its native core
// (io.realm.kotlin.internal.interop.realmcJNI). No native library stands behind it: the in-memory
// store does not use it, and the first-commit accessors that call it are not run.
package io.realm.kotlin.internal.interop;

/**
 * Calling any of these natives throws UnsatisfiedLinkError unless some loaded library registers
 * it, and nothing in this class loads one, whereas in Realm Kotlin they run in its native core.
 */
public class realmcJNI {
    public final static native void realm_set_log_level_category(String jarg1, int jarg2);
    public final static native int realm_get_log_level_category(String jarg1);
    public final static native void set_log_callback(LogCallback jarg1);
    public final static native boolean realm_set_value(long jarg1, long jarg2, long jarg3, realm_value_t jarg3_, boolean jarg4);
    public final static native long realm_get_set(long jarg1, long jarg2);
    public final static native boolean realm_set_clear(long jarg1);
    public final static native long realm_get_list(long jarg1, long jarg2);
    public final static native boolean realm_list_clear(long jarg1);

    // Schema and configuration (the decompiled schema builder).
    public final static native long RLM_INVALID_CLASS_KEY_get();
    public final static native long RLM_INVALID_PROPERTY_KEY_get();
    public final static native long new_realm_class_info_t();
    public final static native void delete_realm_class_info_t(long jarg1);
    public final static native long new_realm_property_info_t();
    public final static native void delete_realm_property_info_t(long jarg1);
    public final static native long new_classArray(int jarg1);
    public final static native void delete_classArray(long jarg1, realm_class_info_t jarg1_);
    public final static native long classArray_getitem(long jarg1, realm_class_info_t jarg1_, int jarg2);
    public final static native void classArray_setitem(long jarg1, realm_class_info_t jarg1_, int jarg2, long jarg3, realm_class_info_t jarg3_);
    public final static native long new_propertyArray(int jarg1);
    public final static native void delete_propertyArray(long jarg1, realm_property_info_t jarg1_);
    public final static native long propertyArray_getitem(long jarg1, realm_property_info_t jarg1_, int jarg2);
    public final static native void propertyArray_setitem(long jarg1, realm_property_info_t jarg1_, int jarg2, long jarg3, realm_property_info_t jarg3_);
    public final static native long new_propertyArrayArray(int jarg1);
    public final static native void delete_propertyArrayArray(long jarg1);
    public final static native long propertyArrayArray_getitem(long jarg1, int jarg2);
    public final static native void propertyArrayArray_setitem(long jarg1, int jarg2, long jarg3, realm_property_info_t jarg3_);
    public final static native void realm_class_info_t_name_set(long jarg1, realm_class_info_t jarg1_, String jarg2);
    public final static native void realm_class_info_t_primary_key_set(long jarg1, realm_class_info_t jarg1_, String jarg2);
    public final static native void realm_class_info_t_num_properties_set(long jarg1, realm_class_info_t jarg1_, long jarg2);
    public final static native long realm_class_info_t_num_properties_get(long jarg1, realm_class_info_t jarg1_);
    public final static native void realm_class_info_t_num_computed_properties_set(long jarg1, realm_class_info_t jarg1_, long jarg2);
    public final static native long realm_class_info_t_num_computed_properties_get(long jarg1, realm_class_info_t jarg1_);
    public final static native void realm_class_info_t_key_set(long jarg1, realm_class_info_t jarg1_, long jarg2);
    public final static native void realm_class_info_t_flags_set(long jarg1, realm_class_info_t jarg1_, int jarg2);
    public final static native void realm_class_info_t_cleanup(long jarg1, realm_class_info_t jarg1_);
    public final static native void realm_property_info_t_name_set(long jarg1, realm_property_info_t jarg1_, String jarg2);
    public final static native void realm_property_info_t_public_name_set(long jarg1, realm_property_info_t jarg1_, String jarg2);
    public final static native void realm_property_info_t_type_set(long jarg1, realm_property_info_t jarg1_, int jarg2);
    public final static native void realm_property_info_t_collection_type_set(long jarg1, realm_property_info_t jarg1_, int jarg2);
    public final static native void realm_property_info_t_link_target_set(long jarg1, realm_property_info_t jarg1_, String jarg2);
    public final static native void realm_property_info_t_link_origin_property_name_set(long jarg1, realm_property_info_t jarg1_, String jarg2);
    public final static native void realm_property_info_t_key_set(long jarg1, realm_property_info_t jarg1_, long jarg2);
    public final static native void realm_property_info_t_flags_set(long jarg1, realm_property_info_t jarg1_, int jarg2);
    public final static native void realm_property_info_t_cleanup(long jarg1, realm_property_info_t jarg1_);
    public final static native long realm_schema_new(long jarg1, realm_class_info_t jarg1_, long jarg2, long jarg3);
    public final static native void realm_config_set_path(long jarg1, String jarg2);
    public final static native void realm_config_set_schema_mode(long jarg1, int jarg2);
    public final static native void realm_config_set_schema_version(long jarg1, long jarg2);
    public final static native void realm_config_set_schema(long jarg1, long jarg2);
    public final static native void realm_config_set_max_number_of_active_versions(long jarg1, long jarg2);
    public final static native void realm_config_set_automatic_backlink_handling(long jarg1, boolean jarg2);
    public final static native void realm_config_set_encryption_key(long jarg1, byte[] jarg2, long jarg3);
    public final static native void realm_config_set_in_memory(long jarg1, boolean jarg2);

    // Values (the decompiled value converters).
    public final static native long new_realm_value_t();
    public final static native void realm_value_t_type_set(long jarg1, realm_value_t jarg1_, int jarg2);
    public final static native void realm_value_t_link_set(long jarg1, realm_value_t jarg1_, long jarg2, realm_link_t jarg2_);
    public final static native long realm_object_as_link(long jarg1);
    public final static native void realm_value_t_string_set(long jarg1, realm_value_t jarg1_, String jarg2);
    public final static native void realm_value_t__boolean_set(long jarg1, realm_value_t jarg1_, boolean jarg2);
    public final static native void realm_value_t_integer_set(long jarg1, realm_value_t jarg1_, long jarg2);
    public final static native void realm_value_t_dnum_set(long jarg1, realm_value_t jarg1_, double jarg2);
    public final static native void realm_value_t_fnum_set(long jarg1, realm_value_t jarg1_, float jarg2);
    public final static native long new_realm_timestamp_t();
    public final static native void realm_timestamp_t_seconds_set(long jarg1, realm_timestamp_t jarg1_, long jarg2);
    public final static native void realm_timestamp_t_nanoseconds_set(long jarg1, realm_timestamp_t jarg1_, int jarg2);
    public final static native void realm_value_t_timestamp_set(long jarg1, realm_value_t jarg1_, long jarg2, realm_timestamp_t jarg2_);
    public final static native long new_realm_binary_t();
    public final static native void realm_binary_t_data_set(long jarg1, realm_binary_t jarg1_, byte[] jarg2);
    public final static native void realm_binary_t_size_set(long jarg1, realm_binary_t jarg1_, long jarg2);
    public final static native void realm_value_t_binary_set(long jarg1, realm_value_t jarg1_, long jarg2, realm_binary_t jarg2_);
    public final static native long new_realm_decimal128_t();
    public final static native void realm_decimal128_t_w_set(long jarg1, realm_decimal128_t jarg1_, long[] jarg2);
    public final static native void realm_value_t_decimal128_set(long jarg1, realm_value_t jarg1_, long jarg2, realm_decimal128_t jarg2_);
    public final static native void realm_value_t_cleanup(long jarg1, realm_value_t jarg1_);
    public final static native long new_valueArray(int jarg1);
    public final static native void delete_valueArray(long jarg1, realm_value_t jarg1_);
    public final static native void delete_queryArgArray(long jarg1, realm_query_arg_t jarg1_);
}
