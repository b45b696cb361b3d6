package screen

/** Marks the activity that hosts the app's screens (MainActivity). */
interface ScreenHandle
