// Stand-in for lottie-compose's LottieCompositionSpec.JsonString (Lottie is not served as a plain
// jar): names an animation by its composition's JSON text, under the name the decompiled Java uses.
package C2;

public final class r_2 {
    public final String jsonString;

    public r_2(String jsonString) {
        this.jsonString = jsonString;
    }
}
