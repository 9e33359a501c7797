// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig (shrunken name): its loader b_2; no font is requested here.
package androidx.emoji2.text;

public class l_2 {
    public static class b_2 {
        // loadInternal
        public void c() {
        }
    }
}
