// Stand-in for androidx.core:core (AAR, not served): NotificationCompat's builder, actions and
// styles, building a platform Notification.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.IconCompat

class NotificationCompat private constructor() {

    open class Action(
        val iconCompat: IconCompat?,
        @JvmField val title: CharSequence?,
        @JvmField val actionIntent: PendingIntent?,
    ) {
        /**
         * Builds the platform action from icon, title and intent only; androidx also passes on
         * extras, remote inputs and the other action settings.
         */
        internal fun toPlatform(context: Context): Notification.Action =
            Notification.Action.Builder(iconCompat?.toIcon(context), title, actionIntent).build()

        open class Builder(
            private val icon: IconCompat?,
            private val title: CharSequence?,
            private val intent: PendingIntent?,
        ) {
            open fun build(): Action = Action(icon, title, intent)

            companion object {
                @JvmStatic
                fun fromAndroidAction(action: Notification.Action): Builder =
                    Builder(action.getIcon()?.let(IconCompat::createFromIcon), action.title, action.actionIntent)
            }
        }
    }

    /** A style applied to the platform builder when the notification is built. */
    abstract class Style {
        abstract fun apply(builder: NotificationBuilderWithBuilderAccessor)
    }

    open class Builder(context: Context, channelId: String) {
        @JvmField val mContext: Context = context
        @JvmField val mActions = ArrayList<Action?>()
        @JvmField var mChannelId: String = channelId
        @JvmField var mContentTitle: CharSequence? = null
        @JvmField var mContentText: CharSequence? = null
        @JvmField var mContentIntent: PendingIntent? = null
        @JvmField var mLargeIcon: Icon? = null
        @JvmField var mSmallIcon: Icon? = null
        @JvmField var mPriority: Int = 0
        @JvmField var mVisibility: Int = 0
        @JvmField var mCategory: String? = null
        @JvmField var mProgressMax: Int = 0
        @JvmField var mProgress: Int = 0
        @JvmField var mProgressIndeterminate: Boolean = false
        @JvmField var mStyle: Style? = null
        @JvmField var mFlags: Int = 0

        fun setContentTitle(title: CharSequence?) = apply { mContentTitle = limitCharSequenceLength(title) }
        fun setContentText(text: CharSequence?) = apply { mContentText = limitCharSequenceLength(text) }
        fun setContentIntent(intent: PendingIntent?) = apply { mContentIntent = intent }
        fun setLargeIcon(icon: Bitmap?) = apply { mLargeIcon = icon?.let(Icon::createWithBitmap) }
        fun setSmallIcon(icon: IconCompat) = apply { mSmallIcon = icon.toIcon(mContext) }
        fun setPriority(priority: Int) = apply { mPriority = priority }
        fun setVisibility(visibility: Int) = apply { mVisibility = visibility }
        fun setCategory(category: String?) = apply { mCategory = category }
        fun setOngoing(ongoing: Boolean) = apply { setFlag(Notification.FLAG_ONGOING_EVENT, ongoing) }
        fun setProgress(max: Int, progress: Int, indeterminate: Boolean) = apply {
            mProgressMax = max; mProgress = progress; mProgressIndeterminate = indeterminate
        }
        fun setStyle(style: Style?) = apply { mStyle = style }
        fun addAction(action: Action?) = apply { if (action != null) mActions.add(action) }

        fun setFlag(mask: Int, value: Boolean) {
            mFlags = if (value) mFlags or mask else mFlags and mask.inv()
        }

        fun build(): Notification {
            @Suppress("DEPRECATION")
            val platform = Notification.Builder(mContext, mChannelId)
                .setContentTitle(mContentTitle)
                .setContentText(mContentText)
                .setContentIntent(mContentIntent)
                .setPriority(mPriority)
                .setVisibility(mVisibility)
                .setCategory(mCategory)
                .setProgress(mProgressMax, mProgress, mProgressIndeterminate)
                .setOngoing(mFlags and Notification.FLAG_ONGOING_EVENT != 0)
                .setOnlyAlertOnce(mFlags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
            mSmallIcon?.let { platform.setSmallIcon(it) }
            mLargeIcon?.let { platform.setLargeIcon(it) }
            // A slot left without an icon, title and intent is an empty placeholder.
            for (action in mActions) {
                if (action == null || (action.iconCompat == null && action.title == null && action.actionIntent == null)) continue
                platform.addAction(action.toPlatform(mContext))
            }
            mStyle?.apply(NotificationBuilderWithBuilderAccessor(platform))
            return platform.build().also { it.flags = it.flags or mFlags }
        }

        companion object {
            private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

            @JvmStatic
            fun limitCharSequenceLength(cs: CharSequence?): CharSequence? =
                if (cs != null && cs.length > MAX_CHARSEQUENCE_LENGTH) cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else cs
        }
    }
}

/** Gives a style the platform builder that it decorates. */
open class NotificationBuilderWithBuilderAccessor(@JvmField val builder: Notification.Builder)
