package Y2;

/**
 * javax.inject's Provider under the name that the decompiled Java factories implement (W.e_2
 * hands out the instance it holds).
 */
public interface b_2 extends javax.inject.Provider {
}
