// Stand-in for Play In-App Review (com.google.android.play:review), not served outside Google's own repository: the flow completes at once and shows nothing.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/** Hosts the review dialog in the library; here it reports the flow done and closes. */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent() == null ? null : getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) receiver.send(0, new Bundle());
        finish();
    }
}
