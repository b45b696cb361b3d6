/*
 * A two-method callback interface that Java code implements with plain void methods.
 */
package u4;

/**
 * The two callbacks that app.ui2.LoadFeedbackEffect runs, b and then a, once the tooltip state it
 * watches is hidden; the first commit calls them under these names and implements them nowhere.
 */
public interface a_2 {
    void a();

    void b();
}
