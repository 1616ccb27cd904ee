package e.a.a;

/**
 * Stand-in for the app's asset cipher, which hides the assets from a reader and so is not written
 * here. The assets are plain, and b hands the text back unchanged.
 */
public class b_2 {

    public static b_2 a(String key, String salt, byte[] iv) {
        return new b_2();
    }

    public String b(String text) {
        return text;
    }
}
