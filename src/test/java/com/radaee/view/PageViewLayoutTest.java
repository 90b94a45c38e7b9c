/*
 * Builds a three-page PDF in memory and checks the scale, page positions, content size and
 * hit-testing that three page views compute from it. Each test sets the padding field before
 * setDocument, because every expected number below includes that padding.
 */
package com.radaee.view;

import static org.junit.Assert.assertEquals;

import com.radaee.pdf.Document;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** The page views lay an opened document's pages out side by side, fitted to the view. */
@RunWith(RobolectricTestRunner.class)
public class PageViewLayoutTest {

    /** Three pages: 500 x 700 from the page tree, 400 x 700 of its own, 500 x 700 again. */
    private static Document document() {
        String pdf = "%PDF-1.4\n"
                + "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 /MediaBox [0 0 500 700] >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
                + "4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 400 700] >> endobj\n"
                + "5 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
                + "trailer << /Root 1 0 R >>\n%%EOF\n";
        Document document = new Document();
        // ISO-8859-1 maps each character to exactly one byte, so the text goes in byte for byte.
        // The test requires a result of 0 before it uses the document.
        assertEquals(0, document.a(pdf.getBytes(StandardCharsets.ISO_8859_1), null));
        return document;
    }

    @Test
    public void continuousViewFitsThePageHeightAndPlacesPagesLeftToRight() {
        ContinuousPageView view = new ContinuousPageView(RuntimeEnvironment.getApplication());
        view.padding = 20;
        view.setDocument(document(), 1000, 720, null);

        // The 720 view height less 20 of padding leaves 700, which is the pages' height, so the
        // scale is 1.
        assertEquals(1f, view.scale, 0f);
        // Pages start half a padding in, at 10. Each following left adds the previous width and
        // 20: 10 + 500 + 20 = 530, then 530 + 400 + 20 = 950.
        assertEquals(10, view.pages[0].getLeft());
        assertEquals(530, view.pages[1].getLeft());
        assertEquals(400, view.pages[1].getWidth());
        assertEquals(950, view.pages[2].getLeft());
        // The last right edge, 950 + 500 = 1450, plus 20 gives 1470. The height is the page height
        // alone.
        assertEquals(1470, view.getContentWidth());
        assertEquals(700, view.getContentHeight());
        // x 600 lies within page 1 (530 to 930); x 5000, past the content, still gives the last
        // page.
        assertEquals(1, view.pageIndexAt(600, 0));
        assertEquals(2, view.pageIndexAt(5000, 0));
    }

    @Test
    public void pairedViewShowsFlaggedSpansAsTwoPagesSideBySide() {
        PairedPageView view = new PairedPageView(RuntimeEnvironment.getApplication());
        view.padding = 40;
        // With these flags the test expects two spans: page 0 alone with no right page, then pages
        // 1 and 2 together.
        view.setPairing(new boolean[]{false, true}, null, false, true);
        view.setDocument(document(), 940, 1400, null);

        // The widest span (pages 1 and 2, 900 wide) fits the view's width.
        assertEquals(1f, view.scale, 0f);
        assertEquals(2, view.pageSpans.length);
        assertEquals(-1, view.pageSpans[0].rightPage);
        // Each span takes one view width, so the 500-wide page 0 is centred at (940 - 500) / 2 =
        // 220.
        assertEquals(220, view.pages[0].getLeft());
        assertEquals(940, view.pageSpans[1].start);
        // Span 1 starts at 940. Its 900-wide pair is centred at 940 + (940 - 900) / 2 = 960, and
        // page 2 follows at 960 + 400 = 1360.
        assertEquals(960, view.pages[1].getLeft());
        assertEquals(1360, view.pages[2].getLeft());
        // x 1000 falls on page 1 (960 to 1360) and x 1400 falls on page 2.
        assertEquals(1, view.pageIndexAt(1000, 0));
        assertEquals(2, view.pageIndexAt(1400, 0));
    }

    @Test
    public void legacyViewStacksPagesFittedToTheWidthAndCentresTheNarrowOne() {
        LegacyPageView view = new LegacyPageView(RuntimeEnvironment.getApplication());
        view.padding = 40;
        view.setLayoutMode(1);
        view.setDocument(document(), 540, 800, null);

        // The 540 width less 40 of padding leaves 500, the widest page, so the scale is 1 and the
        // content is exactly the view's width.
        assertEquals(1f, view.scale, 0f);
        assertEquals(540, view.getContentWidth());
        assertEquals(20, view.pages[0].getLeft());
        // The 400-wide page is centred at 20 + (500 - 400) / 2 = 70.
        assertEquals(70, view.pages[1].getLeft());
        // Tops step by the page height plus padding: 20 + 700 + 40 = 760. The third page ends at
        // 1500 + 700 = 2200, and 40 more makes 2240.
        assertEquals(760, view.pages[1].getTop());
        assertEquals(2240, view.getContentHeight());
        // y 800 is inside page 1, which spans 760 to 1460.
        assertEquals(1, view.pageIndexAt(0, 800));
    }
}
