package holders

import com.google.firebase.FirebaseApp

/** The app's own named Firebase app ("sol"), once remote config has set it up. */
class FirebaseAppHolder(val app: FirebaseApp)
