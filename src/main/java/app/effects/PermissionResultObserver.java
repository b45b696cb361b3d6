/*
 * Reports which requested permissions are still not granted once the activity resumes. On
 * ON_RESUME it checks each requested permission against the activity, deletes the "perm-"
 * preference of every granted one, and appends the rest to the shared grantedPermissions list. It
 * then passes the codes made from the whole list to onResult and removes itself from the
 * AdSdkProvider activity's lifecycle, so each registration reports once. Other lifecycle events
 * are ignored.
 */
package app.effects;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class PermissionResultObserver implements LifecycleEventObserver {
    public final androidx.activity.ComponentActivity activity;
    public final ArrayList grantedPermissions;
    public final kotlin.jvm.functions.Function1 onResult;
    public final Set requestedPermissions;

    public PermissionResultObserver(Set requestedPermissions, ArrayList grantedPermissions, kotlin.jvm.functions.Function1 onResult, androidx.activity.ComponentActivity activity) {
        this.requestedPermissions = requestedPermissions;
        this.grantedPermissions = grantedPermissions;
        this.onResult = onResult;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Iterable iterable = (Iterable) this.requestedPermissions;
            ArrayList missingPermissions = new ArrayList();
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String permission = (String) it.next();
                // A result of 0 is PackageManager.PERMISSION_GRANTED; setting permission to null
                // makes the check below skip it.
                if (androidx.core.content.ContextCompat.checkSelfPermission(this.activity, permission) == 0) {
                    app.prefs.PreferencesHolder.getPreferences().remove("perm-" + permission);
                    permission = null;
                }
                if (permission != null) {
                    missingPermissions.add(permission);
                }
            }
            // The permissions are appended rather than replacing the list, so entries it already
            // held are kept and sent to onResult too.
            this.grantedPermissions.addAll(missingPermissions);
            this.onResult.invoke(app.ui.util.ComposeUtils.toPermissionRequestCodes((String[]) this.grantedPermissions.toArray(new String[0])));
            ((androidx.activity.ComponentActivity) app.ads.sdk.AdSdkProvider.getInstance().getActivity()).getLifecycle().removeObserver(this);
        }
    }
}
