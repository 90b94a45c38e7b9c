/*
 * Stand-in for the PDF engine's document (a native SDK not in the tree): it opens a PDF from its
 * bytes and reads the page count and each page's size from the page objects' MediaBox (inherited
 * from the page tree where a page has none). It renders nothing. Encrypted files are refused as
 * needing a password.
 */
package com.radaee.pdf;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Document {

    private static final Pattern OBJECT = Pattern.compile("\\d+\\s+\\d+\\s+obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern PAGE_TREE = Pattern.compile("/Type\\s*/Pages(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private final List<float[]> sizes = new ArrayList<>();

    /** Opens a document from memory: 0 when open, -1 when it needs a password, -3 when damaged. */
    public int a(byte[] data, String password) {
        b();
        if (data == null) return -10;
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) return -3;
        // Any file containing /Encrypt gives -1 and the password is never used, unlike Radaee's
        // engine, which opens encrypted files given the right password.
        if (text.contains("/Encrypt")) return -1;
        float[] inherited = {612, 792};
        List<String> pages = new ArrayList<>();
        Matcher object = OBJECT.matcher(text);
        // Pages held in compressed object streams are not matched, so such files give -3 here
        // though the engine reads them.
        while (object.find()) {
            String body = object.group(1);
            if (PAGE.matcher(body).find()) pages.add(body);
            else if (PAGE_TREE.matcher(body).find() && mediaBox(body) != null) inherited = mediaBox(body);
        }
        for (String page : pages) {
            float[] box = mediaBox(page);
            sizes.add(box != null ? box : inherited);
        }
        return sizes.isEmpty() ? -3 : 0;
    }

    private static float[] mediaBox(String body) {
        Matcher box = MEDIA_BOX.matcher(body);
        if (!box.find()) return null;
        return new float[]{
                Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
    }

    /** Closes the document. */
    public void b() {
        sizes.clear();
    }

    /** The page count. */
    public int e() {
        return sizes.size();
    }

    /** The widest page width and the tallest page height. */
    public float[] f() {
        float[] max = {0, 0};
        for (float[] size : sizes) {
            max[0] = Math.max(max[0], size[0]);
            max[1] = Math.max(max[1], size[1]);
        }
        return max;
    }

    /** The height of a page. */
    public float b(int page) {
        return sizes.get(page)[1];
    }

    /** The width of a page. */
    public float c(int page) {
        return sizes.get(page)[0];
    }
}
