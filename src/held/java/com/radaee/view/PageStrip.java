package com.radaee.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.radaee.pdf.Document;
import com.radaee.pdf.Matrix;
import com.radaee.pdf.Page;

/**
 * Low-resolution copy of a page, cut into bands along the larger of w and h in buildSlots. Each
 * band is a PageSlot rendered on its own, so finished bands can be shown before the others.
 */
public class PageStrip {

    private PageSlot[] slots;
    /** Pre-computed paint for fill operations. */
    private Paint paint;
    private Document document;
    private int pageIndex;
    private float scale;
    private int slotSize;
    private int vertical;
    private Bitmap.Config config;

    /**
     * Split the page into bands; no bitmap is rendered here, that is done by
     * {@link PageSlot#render()}.
     *
     * @param document  document.
     * @param pageIndex page index, starting at 0.
     * @param slotSize  pixel size of the shorter page side and of each band, at least 100.
     * @param cfg       bitmap config of the rendered bands.
     */
    protected PageStrip(Document document, int pageIndex, int slotSize, Bitmap.Config cfg) {
        this.config = Bitmap.Config.ARGB_8888;

        if (slotSize < 100) slotSize = 100;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffffffff);

        this.document = document;
        this.pageIndex = pageIndex;
        this.slotSize = slotSize;
        this.config = cfg;
        buildSlots();
    }

    /**
     * The smaller side is scaled to slotSize and the larger side is cut into slotSize bands, with
     * the leftover added to the last band. Example: w 600, h 1400, slotSize 150 gives scale 0.25,
     * totalSize 350 and bands of 150 and 200. If truncation leaves totalSize below slotSize, no
     * slots are created.
     */
    private void buildSlots() {
        int slotCount;
        int totalSize;
        float w = document.c(pageIndex);
        float h = document.b(pageIndex);
        if (w > h) {
            vertical = 1;
            scale = slotSize / h;
            totalSize = (int) (scale * w);
            slotCount = totalSize / slotSize;
            slots = new PageSlot[slotCount];
            for (int i = 0; i < slotCount; i++) {
                PageSlot slot = new PageSlot();
                slots[i] = slot;
                slot.start = i * slotSize;
                slot.offset = 0;
                slot.size = slotSize;
                slot.state = 0;
                slot.bitmap = null;
            }
            if (slotCount > 0) slots[slotCount - 1].size = totalSize - slots[slotCount - 1].start;
        } else {
            vertical = 0;
            scale = slotSize / w;
            totalSize = (int) (scale * h);
            slotCount = totalSize / slotSize;
            slots = new PageSlot[slotCount];
            for (int i = 0; i < slotCount; i++) {
                PageSlot slot = new PageSlot();
                slots[i] = slot;
                slot.start = 0;
                slot.offset = i * slotSize;
                slot.size = slotSize;
                slot.state = 0;
                slot.bitmap = null;
            }
            if (slotCount > 0) slots[slotCount - 1].size = totalSize - slots[slotCount - 1].offset;
        }
    }

    protected final int getSlotCount() {
        return slots.length;
    }

    /**
     * A locked (1) or cancelled (-1) slot makes this false. An empty strip counts as ready.
     */
    protected final boolean allSlotsReady() {
        int count = slots.length;
        for (int i = 0; i < count; i++) {
            int st = slots[i].state;
            if (st != 2 && st != 0) return false;
        }
        return true;
    }

    /**
     * Detaches a locked or ready slot: a copy with state 0 and no bitmap takes its index, and the
     * old slot is returned. A locked slot is marked stale first, so its render drops the bitmap.
     * Idle or stale slots give null.
     */
    protected final PageSlot takeSlot(int index) {
        PageSlot slot = slots[index];
        if (slot.state == 1) {
            slot.markStale();
            slots[index] = new PageSlot(slot);
            return slot;
        }
        if (slot.state == 2) {
            slots[index] = new PageSlot(slot);
            return slot;
        }
        return null;
    }

    /**
     * Lock a slot for rendering: set state to 1 and return it.
     * If the slot is currently stale (state == -1), create a fresh replacement.
     * Returns null if the slot is already being rendered (state == 1) or
     * already has a bitmap ready (state == 2).
     */
    protected final PageSlot lockSlot(int index) {
        PageSlot slot = slots[index];
        int st = slot.state;
        if (st == 1 || st == 2) return null;
        if (st == -1) {
            slot = new PageSlot(slot);
            slots[index] = slot;
        }
        slot.state = 1;
        return slot;
    }

    /**
     * When bands stack on Y, page Y is flipped against document.b(pageIndex). Example: scale 0.25,
     * slotSize 150, pageX 1000 gives 250 / 150 = band 1. The result is clamped into range, and
     * with no slots it is -1.
     */
    protected final int slotIndexAt(float pageX, float pageY) {
        int idx;
        if (vertical == 0)
            idx = (int) ((document.b(pageIndex) - pageY) * scale) / slotSize;
        else
            idx = (int) (pageX * scale) / slotSize;
        if (idx < 0) idx = 0;
        if (idx >= slots.length) idx = slots.length - 1;
        return idx;
    }

    /**
     * Draw every slot bitmap that overlaps the given page rectangle onto the canvas.
     *
     * @param pageX0 left   edge in page space.
     * @param pageY0 top    edge in page space.
     * @param pageX1 right  edge in page space.
     * @param pageY1 bottom edge in page space.
     * @param canvasX0 left   edge on the canvas.
     * @param canvasY0 top    edge on the canvas.
     * @param canvasScale how many canvas pixels per page point.
     * @return false if a slot without a bitmap is still pending or drawing failed.
     */
    protected boolean drawSlots(Canvas canvas,
                                float pageX0, float pageY0, float pageX1, float pageY1,
                                int canvasX0, int canvasY0, float canvasScale) {
        // Bands are drawn first to last, each destination starting where the previous one ended.
        try {
            int first = slotIndexAt(pageX0, pageY0);
            int last = slotIndexAt(pageX1, pageY1);
            Rect fromRect = new Rect();
            Rect toRect = new Rect();
            float densityMultiplier = canvasScale / scale;
            if (vertical == 0) {
                fromRect.left = (int) (scale * pageX0);
                fromRect.right = (int) (scale * pageX1);
                toRect.left = canvasX0;
                toRect.right = toRect.left + (int) ((pageX1 - pageX0) * canvasScale);
                for (; first < last; first++) {
                    PageSlot slot = slots[first];
                    fromRect.top = (int) ((document.b(pageIndex) - pageY0) * scale) - slot.offset;
                    fromRect.bottom = slot.size;
                    toRect.top = canvasY0;
                    // The destination extent is the source extent times canvasScale / scale. For
                    // example, 100 strip pixels at strip scale 0.25 and canvas scale 2 become 800
                    // canvas pixels.
                    toRect.bottom = toRect.top + (int) ((float) fromRect.height() * densityMultiplier);
                    if (slot.drawTo(canvas, fromRect, toRect) == false)
                        return false;
                    // The next band starts at this band's far edge, converted back to page space.
                    pageY0 = (float) document.b(pageIndex) - (slot.offset + slot.size) / scale;
                    canvasY0 = toRect.bottom;
                }
                if (first < 0) first = 0;
                PageSlot slot = slots[first];
                fromRect.top = (int) ((document.b(pageIndex) - pageY0) * scale) - slot.offset;
                fromRect.bottom = slot.size;
                toRect.top = canvasY0;
                toRect.bottom = toRect.top + (int) ((float) fromRect.height() * densityMultiplier);
                if (slot.drawTo(canvas, fromRect, toRect) == false)
                    return false;
            } else {
                fromRect.top = (int) ((document.b(pageIndex) - pageY0) * scale);
                fromRect.bottom = (int) ((document.b(pageIndex) - pageY1) * scale);
                toRect.top = canvasY0;
                toRect.bottom = toRect.top + (int) ((pageY0 - pageY1) * canvasScale);
                for (; first < last; first++) {
                    PageSlot slot = slots[first];
                    fromRect.left = (int) (pageX0 * scale) - slot.start;
                    fromRect.right = slot.size;
                    toRect.left = canvasX0;
                    toRect.right = toRect.left + (int) ((float) fromRect.width() * densityMultiplier);
                    if (slot.drawTo(canvas, fromRect, toRect) == false)
                        return false;
                    pageX0 = (float) (slot.start + slot.size) / scale;
                    canvasX0 = toRect.right;
                }
                if (first < 0) first = 0;
                PageSlot slot = slots[first];
                fromRect.left = (int) (pageX0 * scale) - slot.start;
                fromRect.right = slot.size;
                toRect.left = canvasX0;
                toRect.right = toRect.left + (int) ((float) fromRect.width() * densityMultiplier);
                return slot.drawTo(canvas, fromRect, toRect);
            }
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
        return true;
    }

    /**
     * One horizontal or vertical band of a {@link PageStrip} with optional
     * pre-rendered bitmap backing it.
     *
     * <ul>
     *   <li><b>state == 0</b>: no render requested.</li>
     *   <li><b>state == 1</b>: locked for rendering by {@link PageStrip#lockSlot(int)}.</li>
     *   <li><b>state == 2</b>: bitmap is ready to display.</li>
     *   <li><b>state == -1</b>: cancelled; the next {@link PageStrip#lockSlot(int)}
     *       puts a fresh slot in its place.</li>
     * </ul>
     */
    public class PageSlot {
        /**
         * Left edge of the band in strip pixels.
         */
        int start;
        /**
         * Top edge of the band in strip pixels.
         */
        int offset;
        /**
         * Pixel width or height of this slot (depending on orientation).
         */
        int size;
        int state;
        Bitmap bitmap;
        Page page;

        /**
         * page is stored before rendering, so markStale finds it non-null while this render runs.
         * A slot cancelled meanwhile (state -1) has its new bitmap recycled, so it never becomes
         * ready.
         */
        private void renderPage(Document document, int pageIndex, Matrix matrix,
                                int canvasWidth, int canvasHeight) {
            try {
                page = document.a(pageIndex);
                Bitmap bmp = Bitmap.createBitmap(canvasWidth, canvasHeight, config);
                page.a(bmp);
                page.a(bmp, matrix);
                if (state != -1) {
                    state = 2;
                    bitmap = bmp;
                } else {
                    bmp.recycle();
                    bitmap = null;
                }
            } catch (Exception e) {
            }
        }


        /**
         * Get the page index of the strip this slot belongs to.
         */
        public int getPageIndex() {
            return pageIndex;
        }

        /**
         * Render this slot's band of the page into a bitmap.
         */
        public final void render() {
            // With vertical 0, the bitmap is slotSize by size and the Y value subtracts offset.
            // Otherwise, it is size by slotSize and the X value is -start.
            if (vertical == 0) {
                Matrix mat;
                mat = new Matrix(scale, -scale, 0, (float) document.b(pageIndex) * scale - offset);
                renderPage(document, pageIndex, mat, slotSize, size);
                mat.a();
            } else {
                Matrix mat;
                mat = new Matrix(scale, -scale, -start, slotSize);
                renderPage(document, pageIndex, mat, size, slotSize);
                mat.a();
            }
        }

        /**
         * Release the page and recycle the bitmap of this slot.
         */
        public final void release() {
            Page p = page;
            if (p != null) p.a();
            Bitmap bmp = bitmap;
            if (bmp != null) bmp.recycle();
            page = null;
            bitmap = null;
        }

        /**
         * Ensure resources is released at the last time.
         */
        @Override
        protected void finalize() throws Throwable {
            release();
            super.finalize();
        }

        private PageSlot() {
        }

        /**
         * Copies only the geometry; state starts at 0, and bitmap and page are null.
         */
        private PageSlot(PageSlot copyFrom) {
            start = copyFrom.start;
            offset = copyFrom.offset;
            size = copyFrom.size;
        }

        /**
         * Cancel a slot that is not finished: notify its page and set the
         * state to -1.
         */
        protected final void markStale() {
            // Ready and already stale slots are left as they are, so a finished bitmap is never
            // discarded here.
            if (state == 2 || state == -1) return;
            if (page != null) page.d();
            state = -1;
        }

        /**
         * Blit this slot's bitmap into the destination region, or fill a white
         * placeholder when no bitmap is available.
         *
         * @param dst             destination rectangle on the canvas.
         **/

        protected final boolean drawTo(Canvas canvas, Rect src, Rect dst) {
            // Without a bitmap, the white fill is drawn and the result is true only for an idle
            // slot (state 0). Any other state reports false.
            Bitmap bmp = bitmap;
            if (bmp != null) {
                canvas.drawBitmap(bmp, src, dst, null);
            } else {
                canvas.drawRect(dst, paint);
                return state == 0;
            }
            return true;
        }

    }
}
