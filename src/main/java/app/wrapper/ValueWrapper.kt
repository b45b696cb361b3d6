/*
 * ValueWrapper holds one untyped value and implements many unrelated interfaces, and every method
 * or override that reads that value first casts it to the one type it needs. A given instance
 * therefore only supports the members that match what it was built with, and any other such member
 * fails with a ClassCastException. The constructors pick that value: one from a View, one from an
 * integer kind, one wrapping a given object, and one leaving it null. The no-op overrides and
 * those returning a constant never read it, and setProducts overwrites it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.wrapper

import accessibility.NodeInfo
import accessibility.NodeProvider
import accessibility.NodeProviderApi26
import accessibility.NodeProviderLegacy
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.view.View
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesImplApi21
import billing.BillingClientHandle
import billing.ConfigValue
import billing.FlowParams
import billing.ParamsValidator
import billing.PricingOffer
import billing.ProductEntry
import billing.ProductInfo
import billing.PurchaseItemParams
import billing.SetupListener
import billing.SetupResult
import billing.launchFlow
import billing.oneTimeOffer
import billing.packageName
import billing.subscriptionOffers
import collection.HashedMap
import collection.HashedMaps
import collection.HashedSet
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import app.adapter.AdapterHolder
import config.ConfigPatterns
import crypto.EngineSource
import descriptors.ClassDescriptor
import descriptors.PackageFragment
import descriptors.PackageFragmentProvider
import descriptors.PackageFragmentProviders
import deserialized.DeserializedFragment
import di.ContextHolder
import engine.EngineFactory
import geometry.JsonRects
import graph.Neighbors
import graphics.ColorProducer
import graphics.GenericOutline
import graphics.Outline
import graphics.OutlineShape
import graphics.Path
import inject.Provider
import insets.InsetsControllerApi30
import items.ItemList
import keys.KeyAccess
import layout.AnimateScrollScope
import lazylist.ItemInfo
import lazylist.ScrollState
import lists.ListBuilders
import mapping.ClassMapper
import names.ClassId
import net.IoUtils
import org.json.JSONObject
import pool.Connection
import pool.ConnectionPool
import purchase.ProductSelection
import reflect.ClassData
import reflect.ClassDataFinder
import result.ActivityResult
import androidx.activity.result.ActivityResultCallback as ResultCallback
import rope.ByteChunk
import rope.Rope
import schema.CacheKey
import screen.HostActivity
import secret.ByteSequence
import serial.Descriptor
import store.BillingStore
import style.ColorSource
import tasks.TaskRunner
import tracker.ActivityTracker
import types.KotlinType
import unit.Density
import unit.LayoutDirection
import util.CollectionOps
import widget.PageListener
import java.net.Socket
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.crypto.NoSuchPaddingException

open class ValueWrapper(@JvmField var value: Any?) : AnimateScrollScope, EngineSource, OutlineShape, ResultCallback<Any?>,
    ColorProducer, ClassDataFinder, SetupListener, Provider, Neighbors, PageListener, NodeProvider {

    /**
     * On API 30 and above the value is an InsetsControllerApi30 bound to the view; below that the
     * view is kept inside an AdapterHolder.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30)
            InsetsControllerApi30(view).apply {
                hostView = view
            }
        else AdapterHolder(value = view)
    )

    /**
     * Each kind seeds the value that one group of methods casts to, and any unlisted kind falls
     * back to a Stack, which insertRope uses.
     */
    constructor(kind: Int) : this(null) {
        when (kind) {
            // Used by useMedia, applyMediaUsage and build.
            7 -> value = AudioAttributes.Builder()
            // Read by lookup as a two-level map, first keyed by descriptor.
            13 -> value = ConcurrentHashMap<Any, Any>(16)
            14 -> {
                val emptyGroup = HashedMaps.EMPTY_GROUP
                // Backs add, removeValue and removeScope.
                value = HashedMap()
            }
            16 -> {
                val unit = TimeUnit.MINUTES
                // Used by closeConnections.
                value = ConnectionPool(TaskRunner.DEFAULT, unit)
            }
            // Filled by putBitmap, putDuration and putText.
            19 -> value = Bundle()
            // Two slots, matching the x and y coordinates that getViewRect writes into it.
            27 -> value = IntArray(2)
            // The provider receives this wrapper, whose NodeProvider overrides return null or do
            // nothing.
            29 -> value = if (Build.VERSION.SDK_INT >= 26) {
                NodeProviderApi26(this)
            } else {
                NodeProviderLegacy(this)
            }
            else -> value = Stack<Any>()
        }
    }

    constructor() : this(null)

    companion object {
        @JvmField
        var instance: ValueWrapper? = null

        @JvmStatic
        fun fromSecretBytes(bytes: ByteArray, key: KeyAccess?): ValueWrapper {
            // Only the presence of key is checked; it is not passed on.
            if (key == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return ValueWrapper(ByteSequence.copyFrom(bytes))
        }
    }

    /**
     * Needs the IntArray(2) from kind 27; a null view yields an all-zero rect.
     */
    fun getViewRect(view: View?): JSONObject {
        if (view == null) {
            return JsonRects.rect(0, 0, 0, 0)
        }

        val width = view.width
        val height = view.height

        val viewLocation = value as IntArray

        // Overwrites the shared array in place, so concurrent calls on one wrapper would clobber
        // each other's coordinates.
        view.getLocationOnScreen(viewLocation)

        return JsonRects.rect(
            viewLocation[0], viewLocation[1], width, height
        )
    }

    // Pushes balanced pieces onto the depth-ordered stack, merging smaller neighbours as needed
    fun insertRope(rope: ByteChunk) {
        // Balanced chunks go onto the stack directly; unbalanced Rope nodes are split so their
        // leaves arrive left to right.
        if (rope.isBalanced()) {
            val byteString = rope
            val length = byteString.size()
            val minLengths = Rope.MIN_LENGTH_BY_DEPTH
            // When length falls between table entries, binarySearch returns minus the insertion
            // point minus one, so a length between the entries at positions 3 and 4 gives -5, and
            // the next line turns that into 3, the last entry not above length.
            var index = Arrays.binarySearch(minLengths, length)
            if (index < 0) {
                index = -(index + 1) - 1
            }
            // The size the top of the stack must reach for the new chunk to sit above it unmerged.
            val insertedDepth = minLengths[index + 1]

            val byteStringStack = value as Stack<ByteChunk>

            // An empty stack or a large enough top keeps sizes shrinking toward the top, so the
            // chunk is simply pushed.
            if (byteStringStack.isEmpty() || byteStringStack.peek().size() >= insertedDepth) {
                byteStringStack.push(byteString)
                return
            }
            // Earlier, smaller pieces are first glued together below the new chunk.
            val prefixLength = minLengths[index + 0]
            var newLeft: ByteChunk = byteStringStack.pop()
            while (!byteStringStack.isEmpty() && byteStringStack.peek().size() < prefixLength) {
                // Popped pieces are older, so they go on the left, keeping the byte order.
                newLeft = Rope(byteStringStack.pop(), newLeft)
            }

            // The new chunk is appended to the combined left part.
            var newRight = Rope(newLeft, byteString)
            while (!byteStringStack.isEmpty()) {
                // Recomputes the bound from the merged length, since merging may have raised its
                // depth.
                var depth = Arrays.binarySearch(minLengths, newRight.totalLength)
                if (depth < 0) {
                    depth = -(depth + 1) - 1
                }
                val prefixLength1 = minLengths[depth + 1]
                // Stops once the top is large enough to hold the merged rope above it.
                if (byteStringStack.peek().size() >= prefixLength1) {
                    break
                }
                newRight = Rope(byteStringStack.pop(), newRight)
            }

            byteStringStack.push(newRight)
            return
        }
        // Only Rope nodes can be unbalanced here; any other chunk type is rejected.
        if (rope !is Rope) {
            throw IllegalArgumentException("Has a new type of ByteString been created? Found " + rope.javaClass)
        }
        // Left before right, so the stack receives pieces in order.
        insertRope(rope.left)
        insertRope(rope.right)
    }

    /**
     * Evicts every pooled connection that has no active calls.
     */
    fun closeConnections() {
        val connectionPool = (value as ConnectionPool)
        val i = connectionPool.connections.iterator()
        while (i.hasNext()) {
            val connection: Connection = i.next()
            var connUnlock: Socket? = null
            synchronized(connection) {
                // The check and flag are done under the connection's lock so no call can attach
                // between them.
                if (connection.calls.isEmpty()) {
                    i.remove()
                    connection.noNewExchanges = true
                    connUnlock = connection.socket!!
                }
            }
            // The socket is closed outside the lock, so slow I/O does not hold it.
            if (connUnlock != null) {
                IoUtils.closeQuietly(connUnlock!!)
            }
        }

        // Once nothing is pooled, pending cleanup tasks are cancelled.
        if (connectionPool.connections.isEmpty()) {
            connectionPool.cleanupQueue.cancelAll()
        }

    }

    fun lookup(descriptor: Descriptor, key: CacheKey?): Any? {
        // A missing descriptor or key yields null.
        val map = (value as ConcurrentHashMap<Any, Map<CacheKey?, *>>)[descriptor]
        val value = map?.get(key)
        if (value != null) return value
        return null
    }

    override fun focusedNode(): NodeInfo? {
        return null
    }

    /**
     * Packs the parent id, options and the child list into a Bundle and sends it with code 3
     * through sendMessage.
     */
    @Throws(RemoteException::class)
    fun requestChildren(
        options: Bundle?,
        parentId: String?,
        handler: List<*>?
    ) {
        val data = Bundle().apply {
            putString(
                "data_media_item_id",
                parentId
            )
            putBundle(
                "data_options", options
            )
            // The change-notification options are always set to null here.
            putBundle(
                "data_notify_children_changed_options", null
            )

            if (handler != null) {
                // putParcelableArrayList takes an ArrayList, so any other List is copied into one;
                // a null list leaves the key absent.
                putParcelableArrayList(
                    "data_media_item_list",
                    if (handler is ArrayList<*>) handler as ArrayList<Parcelable> else ArrayList(
                        handler as List<Parcelable>
                    )
                )
            }
        }
        sendMessage(
            3, data
        )
    }

    /**
     * Needs an EngineFactory value; the lookup is delegated with a null second argument.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun queryValue(key: String): Any? {
        return (value as EngineFactory).getInstance(key, null)
    }

    /**
     * Reports every command as unhandled.
     */
    override fun onCommand(arg1: Int, arg2: Int, data: Bundle?): Boolean {
        return false
    }

    /**
     * Keys absent from METADATA_KEYS_TYPE are accepted; a registered key with a type code other
     * than 2 fails the require with IllegalArgumentException.
     */
    fun putBitmap(key: String?, value: Bitmap?) {
        val metadataKeys = MediaMetadataCompat.METADATA_KEYS_TYPE
        require(!(metadataKeys.containsKey(key) && metadataKeys[key] != 2)) {
            "The ${key} key cannot be used to put a Bitmap"
        }
        (this@ValueWrapper.value as Bundle).putParcelable(key, value)
    }

    /**
     * Always writes the duration key, which passes only if it is unregistered or registered with
     * type code 0.
     */
    fun putDuration(value: Long) {
        val metadataKeys = MediaMetadataCompat.METADATA_KEYS_TYPE
        require(!(metadataKeys.containsKey(
                MediaMetadataCompat.METADATA_KEY_DURATION
            ) && metadataKeys[MediaMetadataCompat.METADATA_KEY_DURATION] != 0
                )) { "The ${MediaMetadataCompat.METADATA_KEY_DURATION} key cannot be used to put a long" }
        (this@ValueWrapper.value as Bundle).putLong(
            MediaMetadataCompat.METADATA_KEY_DURATION, value
        )
    }

    /**
     * Same rule as putBitmap, but the accepted type code is 1.
     */
    fun putText(key: String?, value: String?) {
        val metadataKeys = MediaMetadataCompat.METADATA_KEYS_TYPE
        require(!(metadataKeys.containsKey(key) && metadataKeys[key] != 1)) {
            "The ${key} key cannot be used to put a String"
        }
        (this@ValueWrapper.value as Bundle).putCharSequence(key, value)
    }

    /**
     * A key maps either to a single object or to a HashedSet of objects; removing the last member
     * of a set drops the key too.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = (this@ValueWrapper.value as HashedMap)

        val rope = map.get(key)
        if (rope == null) {
            return false
        }
        if (rope is HashedSet) {
            val removed = rope.remove(value)
            if (removed && rope.isEmpty()) {
                map.remove(key)
            }
            return removed
        } else if (rope == value) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * Walks the map's metadata groups directly, touching only occupied slots, and removes scope
     * from each value.
     */
    fun removeScope(scope: Any?) {
        val map = (this@ValueWrapper.value as HashedMap)

        val metadata = map.metadata

        // The last element is not scanned as a group; when metadata has one element, lastGroup is
        // -1 and the loop does not run.
        val lastGroup = metadata.size - 2
        for (group in 0..lastGroup) {
            var word = metadata[group]
            // Skip groups in which every slot is empty or deleted
            val emptyMask = (word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L
            if (emptyMask != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group but the last and 7 for the last: for group equal to
                // lastGroup, 0.inv() is -1, and shifting it right by 31 leaves 1.
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // The low byte is this slot's control byte; a value below 128 marks an
                    // occupied slot.
                    if ((word and 255L) < 128L) {
                        // Each group covers eight slots, so slot 3 of group 2 is index 19.
                        val index = (group shl 3) + slot
                        val entry = map.values[index]
                        val removed = if (entry is HashedSet) {
                            entry.remove(scope)
                            entry.isEmpty()
                        } else entry === scope
                        if (removed) {
                            // A set emptied by the removal, or a single value identical to scope,
                            // frees the slot.
                            map.removeValueAt(index)
                        }
                    }
                    word = word shr 8
                }
                // Only the last group has a short slot count, so this ends the scan after it.
                if (slotCount != 8) {
                    break
                }
            }
            if (group == lastGroup) break
        }
        return
    }

    /**
     * Needs a Messenger value; send throws RemoteException when the receiving side is gone.
     */
    @Throws(RemoteException::class)
    fun sendMessage(arg1: Int, data: Bundle?) {
        val msg = Message.obtain()
        msg.what = arg1
        // arg1 is fixed at 2 for every message; only what varies by caller.
        msg.arg1 = 2
        msg.data = data
        (value as Messenger).send(msg)
    }

    /**
     * A null or empty list fails the require with IllegalArgumentException.
     */
    fun setProducts(productList: ItemList?) {
        require(!(productList == null || productList.isEmpty())) { "Product list cannot be empty." }
        val productTypes: MutableSet<String> =
            HashSet()
        for (product in productList as Iterable<ProductEntry>) {
            // play_pass_subs entries are ignored by the same-type check, so they may be mixed with
            // one other type.
            if ("play_pass_subs" == product.productType) {
                continue
            }
            productTypes.add(product.productType)
        }
        require(productTypes.size <= 1) { "All products should be of the same product type." }
        // Replaces whatever the wrapper held with the result of zzco.zzk.
        value = zzco.zzk(productList)
    }

    /**
     * Mutates the wrapped AudioAttributes.Builder and returns this for chaining.
     */
    fun useMedia(): ValueWrapper =
        apply {
            val audioAttributesBuilder = (value as AudioAttributes.Builder)
            audioAttributesBuilder.setUsage(AudioAttributes.USAGE_MEDIA)
        }

    /**
     * Delegates to useMedia.
     */
    fun applyMediaUsage(): ValueWrapper {
        return useMedia()
    }

    /**
     * Needs a ScrollState value; counts all items, not just visible ones.
     */
    override fun itemCount(): Int {
        return (value as ScrollState).layoutInfo().totalItemsCount
    }

    /**
     * Scans the package fragments for the class's package; only DeserializedFragment instances are
     * asked, and the first non-null answer wins.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        for (fragment in PackageFragmentProviders.packageFragments(
            value as PackageFragmentProvider, classId.packageFqName
        ) as ArrayList<PackageFragment>) {
            if (fragment is DeserializedFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * Size, direction and density are ignored; every call wraps the same Path.
     */
    override fun createOutline(size: Long, layoutDirection: LayoutDirection?, density: Density?): Outline {
        return GenericOutline(value as Path)
    }

    override fun currentColor(): Long {
        return (value as ColorSource).color
    }

    /**
     * Maps each supertype of a ClassDescriptor through the ClassMapper.
     */
    override fun getNeighbors(current: Any?): Iterable<*> {
        val supertypes: Collection<*> = (current as ClassDescriptor).getTypeConstructor().getSupertypes()
        val neighbors = ArrayList<Any>()
        for (type in supertypes as Iterable<KotlinType>) {
            val classifier = type.getConstructor().getDeclarationDescriptor()
            var mapped: ClassDescriptor? = null
            val original = classifier?.getOriginal()
            // Supertypes whose original classifier is not a ClassDescriptor are skipped.
            val classDescriptor = original as? ClassDescriptor
            if (classDescriptor != null) {
                mapped = (value as ClassMapper).mapClass(classDescriptor)
                // An unmapped class is kept as it is.
                if (mapped == null) {
                    mapped = classDescriptor
                }
            }
            if (mapped != null) {
                neighbors.add(mapped)
            }
        }
        return neighbors
    }

    /**
     * Needs a ProxyBillingActivityV2 value.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val activity = value as ProxyBillingActivityV2
        val data = activityResult.data
        // The billing response code comes from zze.zzf applied to the result's data.
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").responseCode
        val receiver = activity.H
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = activityResult.resultCode
        // Logs unless resultCode is -1, which Android uses for RESULT_OK, and responseCode is 0.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        // The activity is finished in every case.
        activity.finish()
    }

    override fun onStateChanged(state: Int) {}

    /**
     * Reads the package name through a ContextHolder and throws if it is null.
     */
    override fun get(): Any {
        val packageName = ((value as ContextHolder).context as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    /**
     * result is not read; the product chosen in the ProductSelection value is used.
     */
    override fun onSetupFinished(result: SetupResult) {
        val selection = value as ProductSelection
        val product = selection.product!!
        val productParams: ItemList
        // inapp products take the token of their one-time offer, when there is one.
        if (product.productType == "inapp") {
            val builder = android.support.v4.media.session.p()
            builder.l = product
            if (product.oneTimeOffer() != null) {
                val offerToken = product.oneTimeOffer()!!.offerToken
                if (offerToken != null) {
                    builder.m = offerToken
                }
            }
            // These zzbe.zzc calls carry the messages for a missing product and, when the product
            // has subscription offers, a missing token.
            zzbe.zzc(builder.l as ProductInfo?, "ProductDetails is required for constructing ProductDetailsParams.")
            if ((builder.l as ProductInfo).subscriptionOffers != null) {
                zzbe.zzc(
                    builder.m as String?,
                    "offerToken is required for constructing ProductDetailsParams for subscriptions."
                )
            }
            productParams = ListBuilders.listOf(arrayOf(PurchaseItemParams(builder)))
        } else {
            // With a selection.offerId that no offer carries, the offer whose offerId is null is
            // used instead.
            val offers = product.subscriptionOffers as Iterable<PricingOffer>?
            // Falls back to the base plan, which carries no offer id
            val offer = offers?.firstOrNull { it.offerId == selection.offerId }
                ?: offers!!.first { it.offerId == null }
            val builder = android.support.v4.media.session.p()
            builder.l = product
            if (product.oneTimeOffer() != null) {
                val offerToken = product.oneTimeOffer()!!.offerToken
                if (offerToken != null) {
                    builder.m = offerToken
                }
            }
            val offerToken = offer.offerToken
            // A null or empty token is rejected before use.
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            // The chosen offer's token replaces any one-time offer token set just above.
            builder.m = offerToken
            zzbe.zzc(builder.l as ProductInfo?, "ProductDetails is required for constructing ProductDetailsParams.")
            if ((builder.l as ProductInfo).subscriptionOffers != null) {
                zzbe.zzc(
                    builder.m as String?,
                    "offerToken is required for constructing ProductDetailsParams for subscriptions."
                )
            }
            productParams = ListBuilders.listOf(arrayOf(PurchaseItemParams(builder)))
        }
        // The purchase flow starts only when a current activity is tracked; otherwise the built
        // parameters are dropped.
        if (ActivityTracker.getInstance().activityRef != null) {
            val billingClient: BillingClientHandle = BillingStore.billingClient
            val activity = ActivityTracker.getInstance().currentActivity() as HostActivity
            val paramsList = ArrayList<Any?>(productParams)
            val empty = paramsList.isEmpty()
            if (empty) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            // Each entry is passed to a ParamsValidator.
            paramsList.forEach(ParamsValidator())
            val flowParams = FlowParams()
            flowParams.hasPackageName =
                !empty && !(paramsList[0] as PurchaseItemParams).product.packageName().isEmpty()
            val hasOldPurchase = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
            val noExternalId = TextUtils.isEmpty(null)
            if (hasOldPurchase != 0 && !noExternalId) {
                throw IllegalArgumentException(
                    "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
                )
            }
            // Update parameters are built with EngineFactory(19), and legacy SKUs are empty.
            flowParams.updateParams = EngineFactory(19)
            flowParams.legacySkus = ArrayList<Any>()
            flowParams.productParams = zzco.zzk(paramsList)
            billingClient.launchFlow(activity, flowParams)
        }
    }

    override fun onSelected(position: Int) {}

    override fun onDisconnected() {}

    /**
     * With no visible items the result is 0, the same as when item 0 is last.
     */
    override fun lastVisibleItemIndex(): Int {
        val lastItem = CollectionOps.lastOrNull(
            (value as ScrollState).layoutInfo().visibleItems as List<*>
        ) as ItemInfo?
        return lastItem?.index ?: 0
    }

    override fun onScrolled(position: Int, offset: Float) {}

    /**
     * One value is stored directly; a second, distinct scope turns the entry into a HashedSet.
     */
    fun add(key: Any?, scope: Any?) {
        val map = value as HashedMap
        val index = map.findInsertIndex(key)
        // findInsertIndex returns a negative value for an absent key.
        val isNew = index < 0
        val existing = if (isNew) null else map.values[index]
        var newValue = scope
        if (existing != null) {
            newValue = if (existing is HashedSet) {
                existing.add(scope)
                existing
            } else if (existing !== scope) {
                val set = HashedSet()
                set.add(existing)
                set.add(scope)
                set
            } else {
                existing
            }
        }
        if (isNew) {
            // inv turns the encoded slot back into an index, so -4 becomes 3.
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    override fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * Source 0 reads as false; otherwise the trimmed text must match the true or false pattern.
     */
    fun asBoolean(): Boolean {
        val configValue = value as ConfigValue
        val source = configValue.source
        var result = false
        if (source != 0) {
            // Trimming drops leading and trailing spaces and control characters.
            val text = (if (source == 0) "" else configValue.value).trim { it <= ' ' }
            if (ConfigPatterns.TRUE_PATTERN.matcher(text).matches()) {
                result = true
            } else if (!ConfigPatterns.FALSE_PATTERN.matcher(text).matches()) {
                // Text matching neither pattern throws.
                throw IllegalArgumentException("[Value: $text] cannot be converted to a boolean.")
            }
        }
        return result
    }

    override fun snapToItem(index: Int, offset: Int) {
        (value as ScrollState).snapToItem(index, offset)
    }

    /**
     * Source 0 reads as 0.0; otherwise the trimmed text is parsed, and parse failures become
     * IllegalArgumentException.
     */
    fun asDouble(): Double {
        val configValue = value as ConfigValue
        val source = configValue.source
        val result: Double
        if (source == 0) {
            result = 0.0
        } else {
            val text = (if (source == 0) "" else configValue.value).trim { it <= ' ' }
            try {
                result = text.toDouble()
            } catch (e: NumberFormatException) {
                throw IllegalArgumentException("[Value: $text] cannot be converted to a double.", e)
            }
        }
        return result
    }

    override fun firstVisibleItemScrollOffset(): Int {
        return (value as ScrollState).scrollPosition.scrollOffset.intValue()
    }

    /**
     * A visible target returns its own offset; an empty viewport returns 0.
     */
    override fun calculateDistanceTo(targetIndex: Int): Float {
        val layoutInfo = (value as ScrollState).layoutInfo()
        val visibleItems = layoutInfo.visibleItems as List<*>
        if (visibleItems.isEmpty()) {
            return 0.0f
        }
        var target: ItemInfo? = null
        for (i in 0 until visibleItems.size) {
            val item = visibleItems[i] as ItemInfo
            if (item.index == targetIndex) {
                target = item
                break
            }
        }
        return if (target == null) {
            var totalSize = 0
            for (i in 0 until visibleItems.size) {
                totalSize += (visibleItems[i] as ItemInfo).size
            }
            // Integer average plus spacing: three items of 100 with spacing 10 give 110, so target
            // 10 from first index 2 with scroll offset 30 gives 8 × 110 − 30 = 850.
            val averageSize = totalSize / visibleItems.size + layoutInfo.itemSpacing
            ((targetIndex - firstVisibleItemIndex()) * averageSize).toFloat() - firstVisibleItemScrollOffset()
        } else {
            target.offset.toFloat()
        }
    }

    override fun firstVisibleItemIndex(): Int {
        return (value as ScrollState).scrollPosition.index.intValue()
    }

    /**
     * Source 0 reads as 0; otherwise the trimmed text is parsed as a long, and parse failures
     * become IllegalArgumentException.
     */
    fun asLong(): Long {
        val configValue = value as ConfigValue
        val source = configValue.source
        val result: Long
        if (source == 0) {
            result = 0L
        } else {
            val text = (if (source == 0) "" else configValue.value).trim { it <= ' ' }
            try {
                result = text.toLong()
            } catch (e: NumberFormatException) {
                throw IllegalArgumentException("[Value: $text] cannot be converted to a long.", e)
            }
        }
        return result
    }

    /**
     * Source 0 yields an empty string; otherwise the stored value is returned untrimmed.
     */
    fun asString(): String? {
        val configValue = value as ConfigValue
        return if (configValue.source == 0) "" else configValue.value
    }

    /** The remote config value read as asBoolean, asDouble, asLong and asString do. */
    fun p(): Boolean = asBoolean()

    fun r(): Double = asDouble()

    fun v(): Long = asLong()

    fun w(): String? = asString()

    /**
     * Always builds the API 21 implementation from the wrapped builder.
     */
    fun build(): AudioAttributesImpl {
        return AudioAttributesImplApi21((value as AudioAttributes.Builder).build())
    }

    /**
     * No virtual view has node info; every id returns null.
     */
    override fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }
}
