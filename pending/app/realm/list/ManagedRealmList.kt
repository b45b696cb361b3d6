/*
 * Implements list operations over a native Realm list whose elements can be of mixed types,
 * converting between AnyValue wrappers and native realm_value_t structs through realmcJNI calls.
 * get reads one native value and builds an AnyValue by its type code; indexOf builds a transport
 * value in a ValueScope and asks the native list for its position; set and insert hand the element
 * to AnyValueDispatch with writer objects bound to this list. Each ValueScope is freed only after
 * the native call that uses it has returned. Companion helpers work out nullability and qualified
 * names of type markers, and collectQualifiedTypes walks a qualified type tree.
 */
package app.realm.list

import F8.k_2
import F8.l_2
import android.content.Context
import context.ContainerContext
import descriptors.AnnotatedElement
import descriptors.ClassDesc
import descriptors.TypeParameterDesc
import descriptorutils.ClassNames
import dynamicobjects.DynamicEntity
import functions.IndexedFunction
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.interop.A_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import javatypes.JavaTypeParam
import listhelpers.ListHelpers
import memory.ValueScope
import model.BaseObject
import model.MixedType
import model.MixedValue
import model.ObjectBase
import model.StoredObject
import model.Timestamp
import model.Uuid
import names.QualifiedName
import nullability.Nullability
import nullability.NullabilityInfo
import nullability.QualifiedType
import objects.ObjectChecks
import objects.ObjectLinks
import operators.AnyValue
import operators.AnyValueDispatch
import operators.CollectionWriter
import operators.InternalObject
import operators.ListOperator
import operators.NestedDictionary
import operators.NestedList
import operators.ObjectWriter
import operators.PrimitiveWriter
import operators.RealmRef
import operators.TimestampValue
import operators.UuidValue
import org.mongodb.kbson.BsonObjectId
import policy.UpdateMode
import qualifiers.ApplicabilityType
import qualifiers.QualifierDefaults
import resolver.ResolverComponents
import schema.Mediator
import sqlitehelper.OpenHelperCallback
import typemarkers.TypeMarker
import types.ConstructedType
import types.TypeDefaults
import types.TypeModel
import types.TypeUtilities
import typesystem.TypeChecks
import typesystem.TypeSystem
import kotlin.reflect.KClass

/**
 * Carries the native list pointer, the realm reference and the mediator used by every element
 * operation, plus two flags that decide how get turns object links into objects.
 */
class ManagedRealmList : ListOperator<MixedValue?> {
    /**
     * A Mediator under the third constructor; get casts it to Mediator and passes it on to linked
     * objects and to nested list and dictionary operators.
     */
    @JvmField
    val mediator: Any?

    @JvmField
    val reference: Any?

    @JvmField
    val pointer: Any?

    @JvmField
    val issueDynamicObject: Boolean

    /**
     * Consulted only when issueDynamicObject is true, to choose DynamicMutableRealmObject instead
     * of DynamicEntity; it is also handed to nested collection operators so their objects come out
     * the same way.
     */
    @JvmField
    val issueDynamicMutableObject: Boolean

    /**
     * Stores the element in mediator, the container context in reference and the applicability in
     * pointer; collectQualifiedTypes casts reference to ContainerContext, so it works only on
     * instances built here.
     */
    constructor(
        element: AnnotatedElement?,
        primaryFlag: Boolean,
        containerContext: ContainerContext,
        applicability: ApplicabilityType?,
        secondaryFlag: Boolean
    ) {
        this.mediator = element
        this.issueDynamicObject = primaryFlag
        this.reference = containerContext
        this.pointer = applicability
        this.issueDynamicMutableObject = secondaryFlag
    }

    /**
     * Fills the same five fields with a Context, a name and a callback; the list methods cast
     * these fields to LongPointerWrapper, RealmRef and Mediator, so they throw ClassCastException
     * on such an instance.
     */
    constructor(
        context: Context?,
        name: String?,
        callback: OpenHelperCallback,
        primaryFlag: Boolean,
        secondaryFlag: Boolean
    ) {
        this.mediator = context
        this.reference = name
        this.pointer = callback
        this.issueDynamicObject = primaryFlag
        this.issueDynamicMutableObject = secondaryFlag
    }

    /**
     * The constructor the list operations need: pointer must wrap the native list and reference
     * must be the RealmRef that owns it.
     */
    constructor(
        mediator: Mediator,
        realmReference: RealmRef,
        pointer: LongPointerWrapper<*>?,
        issueDynamicObject: Boolean,
        issueDynamicMutableObject: Boolean
    ) {
        val updatePolicy = UpdateMode.ERROR
        LinkedHashMap<Any?, Any?>()
        this.mediator = mediator
        this.reference = realmReference
        this.pointer = pointer
        this.issueDynamicObject = issueDynamicObject
        this.issueDynamicMutableObject = issueDynamicMutableObject
    }

    companion object {
        /**
         * Gives a name only when the type's constructor has a ClassDesc descriptor; any other
         * descriptor yields null.
         */
        @JvmStatic
        fun classNameOf(type: ConstructedType): QualifiedName? {
            TypeDefaults.checker
            val classDesc = type.constructorOf().descriptor() as? ClassDesc
            return if (classDesc != null) ClassNames.qualifiedNameOf(classDesc) else null
        }

        /**
         * A nullable lower bound gives NULLABLE and a non-nullable upper bound gives NOT_NULL; a
         * non-nullable lower bound together with a nullable upper bound matches neither and gives
         * null.
         */
        @JvmStatic
        fun nullabilityOf(type: TypeMarker): Nullability? {
            val system = TypeSystem.instance
            return if (TypeChecks.isMarkedNullable(system.lowerBound(type))) {
                Nullability.NULLABLE
            } else if (!TypeChecks.isMarkedNullable(system.upperBound(type))) {
                Nullability.NOT_NULL
            } else {
                null
            }
        }

        /**
         * Pre-order depth-first walk: each item is added before its children, and a null iterable
         * from children ends that branch; for a root with children A and B, where A has child C,
         * results becomes root, A, C, B.
         */
        @JvmStatic
        fun collectRecursive(item: Any?, results: ArrayList<Any?>, children: IndexedFunction) {
            results.add(item)
            val iterable = children.invoke(item) as Iterable<*>?
            if (iterable != null) {
                for (child in iterable) {
                    collectRecursive(child, results, children)
                }
            }
        }

        /**
         * Only Java type parameters are handled; anything else returns null, as does a parameter
         * whose bounds are all error types, which includes one with no bounds because all is true
         * on an empty list.
         */
        @JvmStatic
        fun upperBoundNullability(typeParameter: TypeParameterDesc): NullabilityInfo? {
            if (typeParameter !is JavaTypeParam) {
                return null
            }
            val upperBounds = typeParameter.upperBounds
            if (upperBounds.all { TypeChecks.isErrorType(it) }) {
                return null
            }
            // Fall back to the not-null variants of the bounds when none has a nullability of its own
            val bounds = if (upperBounds.any { nullabilityOf(it) != null }) {
                upperBounds
            } else if (upperBounds.any { TypeUtilities.notNullVariantOf(it as TypeModel) != null }) {
                upperBounds.mapNotNull { TypeUtilities.notNullVariantOf(it as TypeModel) }
            } else {
                return null
            }
            // NULLABLE only if every chosen bound is a nullable type; a single non-nullable bound
            // makes the result NOT_NULL.
            val nullability = if (bounds.all { TypeChecks.isNullableType(it) }) {
                Nullability.NULLABLE
            } else {
                Nullability.NOT_NULL
            }
            // The reference comparison is true exactly when the not-null variants were used,
            // because mapNotNull builds a new list, so the flag tells the caller the bounds were
            // replaced.
            return NullabilityInfo(nullability, bounds !== upperBounds)
        }
    }

    /**
     * The qualifiers are extracted once from the type's own annotations against the lazily built
     * defaults; the returned list starts with the root QualifiedType, followed by whatever the
     * IndexedFunction yields for it, in the pre-order of collectRecursive.
     */
    fun collectQualifiedTypes(type: TypeMarker): ArrayList<Any?> {
        val containerContext = reference as ContainerContext
        val defaults = (containerContext.defaultQualifiers as Lazy<*>).value as QualifierDefaults
        val components = containerContext.components as ResolverComponents
        val annotations = (type as TypeModel).annotations
        val qualifiers = components.qualifierResolver.extract(defaults, annotations)
        val root = QualifiedType(type, qualifiers, null)
        val children = IndexedFunction(this, 29)
        val results = ArrayList<Any?>(1)
        collectRecursive(root, results, children)
        return results
    }

    /**
     * Both accessors cast the fields directly, so they fail with ClassCastException unless the
     * third constructor built this instance.
     */
    override fun nativePointer(): NativePointer<*> = pointer as LongPointerWrapper<*>

    override fun realmReference(): RealmRef = reference as RealmRef

    /**
     * Because indexOf answers -1 for an unmanaged object, such an object is never reported as
     * contained; unmanaged collections still throw from indexOf.
     */
    override fun contains(element: MixedValue?): Boolean {
        return indexOf(element) != -1
    }

    override fun indexOf(element: MixedValue?): Int {
        // Objects that are not managed are answered with -1 before any native memory is allocated.
        if ((element as AnyValue?)?.type == MixedType.OBJECT) {
            if (!ObjectChecks.isManaged(element.asObject(InternalObject::class))) {
                return -1
            }
        }
        // The scope owns the native memory behind the transport value and must outlive
        // realm_list_find.
        val scope = ValueScope(20, 0.toByte())
        // A null element becomes a null transport, so looking up null returns the position of the
        // first null entry.
        val value: realm_value_t = if (element == null) {
            scope.nullTransport()
        } else {
            val any = element as AnyValue
            val type = any.type
            // Ordinal 10 is looked up as a link to an existing object, ordinals 11 and 12 are
            // rejected with the collections message, and every other ordinal is converted to a
            // transport of its primitive kind.
            when (type.ordinal) {
                10 -> {
                    val objectReference = ObjectLinks.referenceOf(any.asObject(BaseObject::class))
                        ?: throw IllegalArgumentException("Cannot lookup unmanaged objects in realm")
                    scope.linkTransport(objectReference)
                }
                11, 12 -> throw IllegalArgumentException("Cannot pass unmanaged collections as input argument")
                else -> {
                    val transports = io.realm.kotlin.internal.interop.i_2.l
                    when (type.ordinal) {
                        0 -> scope.longTransport(any.asLong())
                        1 -> scope.booleanTransport(any.asBoolean())
                        2 -> scope.stringTransport(any.asString())
                        3 -> scope.binaryTransport(any.asBinary())
                        4 -> scope.timestampTransport(any.asTimestamp() as TimestampValue)
                        5 -> scope.floatTransport(any.asFloat())
                        6 -> scope.doubleTransport(any.asDouble())
                        7 -> scope.decimal128Transport(any.asDecimal128())
                        8 -> transports.d(any.asObjectId().d())
                        9 -> transports.q((any.asUuid() as UuidValue).bytes)
                        else -> throw UnsupportedOperationException("If you want to convert a 'RealmAny' instance containing an object to a 'RealmValue' use 'realmAnyToRealmValue' (when working with 'RealmQuery') or 'realmAnyToRealmValueWithObjectImport' (when using an accessor).")
                    }
                }
            }
        }
        val list = pointer as LongPointerWrapper<*>
        val outIndex = LongArray(1)
        val outFound = BooleanArray(1)
        val listPtr = list.ptr
        A_2.a
        // The one-element arrays serve as out parameters: the native call writes the position into
        // outIndex[0] and whether it matched into outFound[0].
        realmcJNI.realm_list_find(listPtr, value.a, value, outIndex, outFound)
        // A miss maps to -1; a hit at position 3 returns 3, with the Long narrowed to Int.
        val position = (if (outFound[0]) outIndex[0] else -1L).toInt()
        scope.free()
        return position
    }

    /**
     * Reads the current element before the write so it can be returned, then dispatches like
     * insert but with different final arguments to each writer; the element's kind decides which
     * writer runs.
     */
    override fun set(
        index: Int,
        element: MixedValue?,
        updatePolicy: UpdateMode,
        cache: MutableMap<Any?, Any?>
    ): MixedValue? {
        val previous = get(index)
        val scope = ValueScope(20, 0.toByte())
        AnyValueDispatch.dispatch(
            scope,
            element,
            PrimitiveWriter(this, index, 1),
            ObjectWriter(this, updatePolicy, cache, index, scope, 1),
            CollectionWriter(this, index, updatePolicy, cache, 2),
            CollectionWriter(this, index, updatePolicy, cache, 3),
        )
        scope.free()
        return previous
    }

    override fun remove(element: MixedValue?): Boolean {
        // Delegated to ListHelpers, which gets this operator so it can rely on the element
        // operations defined here.
        return ListHelpers.removeElement(this, element)
    }

    override fun insertAll(
        index: Int,
        elements: Collection<MixedValue?>,
        updatePolicy: UpdateMode,
        cache: MutableMap<Any?, Any?>
    ): Boolean {
        return ListHelpers.insertAll(this, index, elements, updatePolicy, cache)
    }

    override fun insert(
        index: Int,
        element: MixedValue?,
        updatePolicy: UpdateMode,
        cache: MutableMap<Any?, Any?>
    ) {
        // updatePolicy and cache reach only the object and collection writers; primitive values
        // need just the index.
        val scope = ValueScope(20, 0.toByte())
        AnyValueDispatch.dispatch(
            scope,
            element,
            PrimitiveWriter(this, index, 0),
            ObjectWriter(this, updatePolicy, cache, index, scope, 0),
            CollectionWriter(this, index, updatePolicy, cache, 0),
            CollectionWriter(this, index, updatePolicy, cache, 1),
        )
        scope.free()
    }

    override fun get(index: Int): MixedValue? {
        val position = index.toLong()
        val list = pointer as LongPointerWrapper<*>
        val value = realm_value_t()
        val listPtr = list.ptr
        A_2.a
        // The native call fills the freshly allocated struct in place; its type code then decides
        // how the payload is read.
        realmcJNI.realm_list_get(listPtr, position, value.a, value)
        val nativeType = realmcJNI.realm_value_t_type_get(value.a, value)
        var result: AnyValue? = null
        var found: Any? = null
        // A zero type code marks a null element
        if (nativeType != 0) {
            val typeCode = realmcJNI.realm_value_t_type_get(value.a, value)
            // The raw code is mapped to a value type whose ordinal selects the branch below;
            // ordinal 0 leaves result null.
            val valueType = io.realm.kotlin.internal.interop.i_2.c(typeCode)
            val mediator = this.mediator as Mediator
            val realmRef = this.reference as RealmRef
            val dynamic = issueDynamicObject
            val mutable = issueDynamicMutableObject
            when (valueType.ordinal) {
                0 -> {}
                1 -> {
                    val number = realmcJNI.realm_value_t_integer_get(value.a, value)
                    result = AnyValue(MixedType.INT, Long::class, number)
                }
                2 -> {
                    val flag = realmcJNI.realm_value_t__boolean_get(value.a, value)
                    result = AnyValue(MixedType.BOOL, Boolean::class, flag)
                }
                3 -> {
                    val text = realmcJNI.realm_value_t_string_get(value.a, value)
                    result = AnyValue(MixedType.STRING, String::class, text)
                }
                4 -> {
                    val binary = value.a()
                    val data = realmcJNI.realm_binary_t_data_get(binary.a, binary)
                    result = AnyValue(MixedType.BINARY, ByteArray::class, data)
                }
                5 -> {
                    val timestamp = TimestampValue(o_2.b(value))
                    result = AnyValue(MixedType.TIMESTAMP, Timestamp::class, timestamp)
                }
                6 -> {
                    val number = realmcJNI.realm_value_t_fnum_get(value.a, value)
                    result = AnyValue(MixedType.FLOAT, Float::class, number)
                }
                7 -> {
                    val number = realmcJNI.realm_value_t_dnum_get(value.a, value)
                    result = AnyValue(MixedType.DOUBLE, Double::class, number)
                }
                8 -> {
                    val decimal = value.c()
                    val words = realmcJNI.realm_decimal128_t_w_get(decimal.a, decimal)
                    val copy = words.copyOf()
                    // Index 1 of the copied words is passed before index 0, so the native word
                    // order is swapped for this constructor.
                    val decimal128 = k_2.a(copy[1], copy[0])
                    result = AnyValue(MixedType.DECIMAL128, l_2::class, decimal128)
                }
                9 -> {
                    // An ObjectId occupies 12 bytes; the native side returns them as shorts, and
                    // toByte keeps the low 8 bits, so a short of 255 becomes the byte -1.
                    // mapIndexed is used only to fill bytes.
                    val bytes = ByteArray(12)
                    val objectId = value.d()
                    val shorts = realmcJNI.realm_object_id_t_bytes_get(objectId.a, objectId)
                    shorts.mapIndexed { i, s -> bytes[i] = s.toByte() }
                    val bsonId = BsonObjectId.b(bytes)
                    result = AnyValue(MixedType.OBJECT_ID, BsonObjectId::class, bsonId)
                }
                10 -> {
                    if (dynamic) {
                        val objectClass: KClass<*> = if (mutable) {
                            DynamicMutableRealmObject::class
                        } else {
                            DynamicEntity::class
                        }
                        if (realmcJNI.realm_value_t_type_get(value.a, value) != 0) {
                            found = ObjectLinks.linkToObject(o_2.a(value), objectClass, mediator, realmRef)
                        }
                        val dynamicObject = found as DynamicEntity?
                        result = AnyValue(MixedType.OBJECT, DynamicEntity::class, dynamicObject!!)
                    } else {
                        // The concrete class is resolved from the realm's schema metadata; a link
                        // whose class is absent from that schema raises IllegalArgumentException
                        // instead of returning a value.
                        val objectClass = realmRef.schemaMetadata().classInfo(o_2.a(value).a)?.kClass
                            ?: throw IllegalArgumentException("The object class is not present in the current schema - are you using an outdated schema version?")
                        if (realmcJNI.realm_value_t_type_get(value.a, value) != 0) {
                            found = ObjectLinks.linkToObject(o_2.a(value), objectClass, mediator, realmRef)
                        }
                        val typedObject = found as ObjectBase?
                        result = AnyValue(MixedType.OBJECT, objectClass, typedObject!! as StoredObject)
                    }
                }
                11 -> {
                    // A UUID occupies 16 bytes and is narrowed from shorts in the same way as the
                    // ObjectId branch.
                    val bytes = ByteArray(16)
                    val uuid = value.e()
                    val shorts = realmcJNI.realm_uuid_t_bytes_get(uuid.a, uuid)
                    shorts.mapIndexed { i, s -> bytes[i] = s.toByte() }
                    val uuidValue = UuidValue(bytes)
                    result = AnyValue(MixedType.UUID, Uuid::class, uuidValue)
                }
                12 -> {
                    // The nested list is fetched at the same position and given the same mediator,
                    // realm reference and flags, so its own object elements are built the same way
                    // as this list's.
                    val nestedPtr = realmcJNI.realm_list_get_list(list.ptr, position)
                    val wrapper = LongPointerWrapper<Nothing>(nestedPtr)
                    val listOperator = android.support.v4.media.a_2.P(mediator, realmRef, wrapper, dynamic, mutable)
                    val nestedList = NestedList(wrapper, listOperator)
                    result = AnyValue(MixedType.LIST, MixedValue::class, nestedList)
                }
                13 -> {
                    // Same as the list branch, but the value at this position is opened as a
                    // nested dictionary.
                    val nestedPtr = realmcJNI.realm_list_get_dictionary(list.ptr, position)
                    val wrapper = LongPointerWrapper<Nothing>(nestedPtr)
                    val mapOperator = androidx.work.y_2.L(mediator, realmRef, wrapper, dynamic, mutable)
                    val nestedDictionary = NestedDictionary(wrapper, mapOperator, null)
                    result = AnyValue(MixedType.DICTIONARY, MixedValue::class, nestedDictionary)
                }
                else -> {
                    // Any value type not handled above fails with its enum name in the message.
                    throw IllegalArgumentException("Unsupported type: " + valueType.name)
                }
            }
        }
        // Null both for a null element and for value-type ordinal 0.
        return result
    }
}
