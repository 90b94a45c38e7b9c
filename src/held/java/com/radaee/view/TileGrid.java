package com.radaee.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.radaee.pdf.BMP;
import com.radaee.pdf.Document;
import com.radaee.pdf.Matrix;

/**
 * Tiled renderer for a single PDF page.
 *
 * <p>Core responsibilities:</p>
 * <ul>
 *   <li>Split the full-resolution page layer into render tiles.</li>
 *   <li>Render visible tiles into a shared {@link BMP} and blit the result.</li>
 *   <li>Keep a low-resolution {@link PageStrip} fallback that is drawn while
 *       tiles are not rendered yet.</li>
 * </ul>
 */
public class TileGrid {
    /**
     * Layout and cached geometry for the visible region of the page view.
     * Stores the pixel offsets, column/row counts and the set of already-
     * drawn tiles.
     */
    protected class VisibleRegion {
        /**
         * Taken from bmp.b() and bmp.a() in renderTiles and passed to computeVisibleRange as the
         * right and bottom clip limits.
         */
        private int bitmapWidth;
        private int bitmapHeight;

        /**
         * Copies of the grid dimensions when the region was built; the region matches the grid
         * only until the grid is rebuilt.
         */
        private int columnCount;
        private int rowCount;

        /**
         * Snapshot of computeVisibleRange: the first visible column and row, and the bitmap offset
         * of that tile's top-left corner, which is negative when the tile is partly clipped.
         */
        private int firstColumn;
        private int firstRow;
        private int startX;
        private int startY;

        /** Tracks which tile cells have been drawn. */
        private boolean[][] drawn;

        /**
         * Indexed [column][row] like tiles; renderTiles sets a cell when it copies a ready tile,
         * and drawUnrenderedSlots sets it when the strip covered that cell.
         */
        VisibleRegion(int columns, int rows) {
            drawn = new boolean[columns][rows];
        }

    };

    private Document document;
    private int pageIndex;
    /**
     * Built once in the constructor; it is not rebuilt on scale changes, the current scale is
     * passed to its drawSlots instead.
     */
    private PageStrip slots;
    /**
     * Indexed [column][row]; null before the first rebuildTiles and after releaseTiles. Column
     * widths are read from row 0 and row heights from column 0, which holds because createTiles
     * gives every tile in a row the same height and every tile in a column the same width.
     */
    private RenderTask[][] tiles;
    /**
     * Whole-page fallback filled by renderToBitmap, possibly reduced by a power of two;
     * drawPlaceholder stretches it to width by height.
     */
    private Bitmap bitmap;
    /**
     * View position of the page's top-left corner.
     */
    private int viewX;
    private int viewY;

    /**
     * View pixels per page unit; stays 1 until updateLayout.
     */
    private float scale;

    /**
     * Page size in view pixels at the current scale, truncated; zero until updateLayout.
     */
    private int width;
    private int height;
    private int tileWidth;
    private int tileHeight;
    /**
     * Set by updateLayout on a size change and cleared by rebuildTiles, so the grid is rebuilt
     * once per change.
     */
    private boolean layoutDirty;

    /**
     * Written by computeVisibleRange and read by the callers that walk the visible tiles.
     */
    private int firstColumn;
    private int firstTileOffsetX;
    private int firstRow;
    private int firstTileOffsetY;
    private int visibleRight;
    private int visibleBottom;

    /**
     * Create a tile grid for the given page.
     */
    protected TileGrid(Document document, int pageIndex, int tileWidth, int tileHeight,
                       Bitmap.Config config) {
        scale = 1.0f;
        layoutDirty = false;

        this.document = document;
        this.pageIndex = pageIndex;
        tiles = null;
        bitmap = null;
        viewX = 0;
        viewY = 0;
        width = 0;
        height = 0;

        // Odd tile sizes are rounded up to even, e.g. 255 becomes 256.
        if ((tileHeight & 1) > 0) tileHeight++;
        if ((tileWidth & 1) > 0) tileWidth++;

        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;

        // Band size is two thirds of the tile width, e.g. 256 gives 170; PageStrip raises values
        // below 100 to 100.
        slots = new PageStrip(document, pageIndex, tileWidth * 2 / 3, config);
    }

    /**
     * Full-size tiles fill every cell except the last column and row, which take the remainder. A
     * remainder over half a tile gets its own column: width 1000 with tile 256 gives 4 columns,
     * the last 232 wide; width 850 gives 3 columns, the last 338 wide.
     */
    private void createTiles() {
        int columnCount = width / tileWidth;
        int rowCount = height / tileHeight;

        int remainderX = width % tileWidth;
        int remainderY = height % tileHeight;

        if (remainderX > tileWidth >> 1) columnCount++;
        if (remainderY > tileHeight >> 1) rowCount++;
        // A size under half a tile yields zero columns or rows; forcing one makes a single tile
        // cover the whole size.
        if (columnCount <= 0) columnCount = 1;
        if (rowCount <= 0) rowCount = 1;

        tiles = new RenderTask[columnCount][rowCount];

        int offsetY = 0;
        for (int row = 0; row < rowCount - 1; row++) {
            int offsetX = 0;
            for (int col = 0; col < columnCount - 1; col++) {
                tiles[col][row] = new RenderTask(document, pageIndex, scale,
                        offsetX, offsetY, tileWidth, tileHeight);
                offsetX += tileWidth;
            }
            // The last column of each row takes whatever width is left.
            tiles[columnCount - 1][row] = new RenderTask(document, pageIndex, scale,
                    offsetX, offsetY, width - offsetX, tileHeight);
            offsetY += tileHeight;
        }
        // offsetY now points at the last row, whose height is height - offsetY.
        int offsetX = 0;
        for (int col = 0; col < columnCount - 1; col++) {
            tiles[col][rowCount - 1] = new RenderTask(document, pageIndex, scale,
                    offsetX, offsetY, tileWidth, height - offsetY);
            offsetX += tileWidth;
        }
        tiles[columnCount - 1][rowCount - 1] = new RenderTask(document, pageIndex, scale,
                offsetX, offsetY, width - offsetX, height - offsetY);
    }

    protected final int getHeight() {
        return height;
    }

    /**
     * Return the zero-based page index.
     */
    public final int getPageIndex() {
        return pageIndex;
    }

    protected final void setViewX(int x) {
        viewX = x;
    }

    protected final int getViewX() {
        return viewX;
    }

    protected final int getViewY() {
        return viewY;
    }

    protected boolean isAllRendered() {
        // With no grid, nothing counts as rendered.
        if (tiles == null) return false;
        int columnCount = tiles.length;
        int rowCount = tiles[0].length;
        for (int row = 0; row < rowCount; row++)
            for (int col = 0; col < columnCount; col++) {
                if (!tiles[col][row].isFinished()) return false;
            }
        return true;
    }

    /**
     * Recycle and null-out the full-page bitmap.
     */
    protected void recycleBitmap() {
        Bitmap bmp = bitmap;
        if (bmp != null) bmp.recycle();
        bitmap = null;
    }

    /**
     * Hand every tile to the render queue for cancelling and drop the tile array.
     */
    private void releaseTiles(RenderQueue queue) {
        // Each tile is passed to queue.cancelTask before the array is dropped; nothing is cloned,
        // unlike detachTiles.
        if (tiles == null) return;
        int columnCount = tiles.length;
        int rowCount = tiles[0].length;
        for (int row = 0; row < rowCount; row++)
            for (int col = 0; col < columnCount; col++)
                queue.cancelTask(tiles[col][row]);
        tiles = null;
    }

    /**
     * Unproject a view X offset to a page-space X coordinate.
     */
    protected final float toPageX(int i) {
        // Example: viewX 100, scale 2, i 300 gives (300 - 100) / 2 = 100.
        float f1 = i - viewX;
        return f1 / scale;
    }

    /**
     * Unproject a view Y offset to a page-space Y coordinate.
     */
    protected final float toPageY(int i) {
        // Flips the axis: viewY 0, height 1000, scale 2, i 200 gives (0 + 1000 - 200) / 2 = 400.
        return (viewY + height - i) / scale;
    }

    protected final int getWidth() {
        return width;
    }

    /**
     * Hand all tiles to the render queue for cancelling, replacing busy tiles
     * with fresh copies, and recycle the full-page bitmap.
     */
    protected void detachTiles(RenderQueue queue) {
        // Keeps the array: a busy task is swapped for task.clone() before it goes to cancelTask,
        // so the grid keeps an entry other than the one being cancelled.
        if (tiles == null) return;
        int columnCount = tiles.length;
        int rowCount = tiles[0].length;

        for (int row = 0; row < rowCount; row++)
            for (int col = 0; col < columnCount; col++) {
                RenderTask task = tiles[col][row];
                if (task.isBusy()) tiles[col][row] = task.clone();
                queue.cancelTask(task);
            }

        Bitmap bmp = bitmap;
        if (bmp != null) {
            bmp.recycle();
            bitmap = null;
        }
    }

    public final int toViewX(float x) {
        return viewX + (int) (x * scale);
    }

    public final int toViewY(float y) {
        // Inverse of toPageY: with viewY 0, height 1000, scale 2, page y 400 gives 1000 - 800 =
        // 200.
        return (viewY + height) - (int) (y * scale);
    }

    /**
     * Full reset: cancel all tiles and drop the tile array.
     */
    protected void releaseAll(RenderQueue queue) {
        releaseTiles(queue);
    }

    /**
     * Cancel the tiles of whole rows.
     */
    private final void drawRowRange(RenderQueue queue, int startRow, int endRow, int columnCount) {
        // Rows startRow up to but not including endRow, every column in each.
        for (int row = startRow; row < endRow; row++) {
            drawTileColumn(queue, 0, columnCount, row);
        }
    }

    /**
     * viewBottom acts as a margin around the page's vertical span: with viewY 500, height 1000 and
     * margin 200, viewTop 250 gives -1, 1800 gives 1 and 1000 gives 0.
     */
    protected int compareToViewport(int viewTop, int viewBottom) {
        if (viewTop < viewY - viewBottom) return -1;
        int threshold = viewY + height + viewBottom;
        if (viewTop > threshold) return 1;
        return 0;
    }

    /**
     * Adds touchY to y, then converts as toPageY does.
     */
    public final float pointToPageY(float y, float touchY) {
        float offset = y + touchY;
        offset -= viewY;
        return (height - offset) / scale;
    }

    /**
     * Start rendering every strip slot.
     */
    protected void drawSlots(RenderQueue queue) {
        int n = slots.getSlotCount();
        for (int i = 0; i < n; i++)
            queue.startSlot(slots, i);
    }

    protected void updateLayout(int newViewX, int newViewY, float newScale, boolean forceRebuild) {
        viewX = newViewX;
        viewY = newViewY;
        scale = newScale;
        // Sizes are document.c and document.b for the page times the new scale, truncated; a pure
        // move leaves layoutDirty untouched.
        int newWidth = (int) (document.c(pageIndex) * newScale);
        int newHeight = (int) (document.b(pageIndex) * newScale);

        if (newWidth <= tileWidth << 2) {
            int limit = tileHeight << 2;
        }

        if (newWidth != width || newHeight != height) {
            layoutDirty = true;
            width = newWidth;
            height = newHeight;
        }
    }

    public final float toViewLength(float len) {
        return len * scale;
    }

    /**
     * Start rendering the strip slots up to the one at the given point and
     * cancel the rest.
     */
    protected void drawSlotsAt(RenderQueue queue, float x, float y) {
        // Slots 0 through the one at the point, inclusive, are started; every later slot is
        // cancelled.
        int at = slots.slotIndexAt(x, y);
        int n = slots.getSlotCount();
        int i = 0;
        while (i <= at) queue.startSlot(slots, i++);
        while (i < n) queue.cancelSlot(slots, i++);
    }

    public final float toPageLength(float len) {
        return len / scale;
    }

    /**
     * Start rendering the visible tiles and cancel all others.
     */
    protected void drawVisibleTiles(RenderQueue queue, int viewX, int viewY, int viewRight, int viewBottom) {
        // Every tile is passed once: rows above the range, then per visible row the columns to the
        // left, the visible ones to startTask and the columns to the right, then rows below.
        if (tiles == null) return;
        int columnCount = tiles.length;
        int rowCount = tiles[0].length;

        computeVisibleRange(viewX, viewY, viewRight, viewBottom, columnCount, rowCount);

        int firstCol = firstColumn;
        int row = this.firstRow;
        int startX = firstTileOffsetX;
        int y = firstTileOffsetY;

        drawRowRange(queue, 0, row, columnCount);

        for (; y < visibleBottom && row < rowCount; y += tiles[0][row].getHeight(), row++) {
            drawTileColumn(queue, 0, firstCol, row);

            int col = firstCol;
            for (int x = startX; x < visibleRight && col < columnCount; x += tiles[col][row].getWidth(), col++) {
                queue.startTask(tiles[col][row]);
            }

            // col is now the first column past the visible range.
            drawTileColumn(queue, col, columnCount, row);
        }

        drawRowRange(queue, row, rowCount, columnCount);
    }

    public final float toDeviceY(float y) {
        // Measured from document.b(pageIndex) downward, without the viewY offset.
        float dv = document.b(pageIndex) - y;
        return dv * scale;
    }

    protected void rebuildTiles(RenderQueue queue, boolean forceRebuild) {
        // The grid changes only after updateLayout marked a size change; forceRebuild alone does
        // not trigger a rebuild.
        if (layoutDirty) {
            layoutDirty = false;
            releaseTiles(queue);

            // A grid is built when either side exceeds four tiles: with tile width 256, a width of
            // 1100 exceeds 1024.
            boolean needsTiles = width > (tileWidth << 2) || height > (tileHeight << 2)
                    || forceRebuild;

            if (needsTiles) createTiles();
            else {
                // Otherwise one tile covers the whole page.
                tiles = new RenderTask[1][1];
                tiles[0][0] = new RenderTask(document, pageIndex, scale,
                        0, 0, width, height);
            }
        }
    }

    private final void computeVisibleRange(int viewX, int viewY, int viewRight, int viewBottom,
                                           int columnCount, int rowCount) {
        // The viewX and viewY parameters are the viewport origin while this.viewX and this.viewY
        // are the page's, so the difference is the page's left and top edge in viewport space.
        // visibleRight and visibleBottom use these starting offsets plus one extra tile, clipped
        // to the viewport.
        firstTileOffsetX = this.viewX - viewX;
        firstTileOffsetY = this.viewY - viewY;
        visibleRight = firstTileOffsetX + width + tileWidth;
        visibleBottom = firstTileOffsetY + height + tileHeight;
        if (visibleRight > viewRight) visibleRight = viewRight;
        if (visibleBottom > viewBottom) visibleBottom = viewBottom;

        // Skips columns lying fully left of the viewport: offset -600 with 256-wide tiles goes
        // -344, then -88, stopping at column 2. If all are skipped, firstColumn equals columnCount
        // and callers visit no column.
        for (firstColumn = 0; firstColumn < columnCount; firstColumn++) {
            if (firstTileOffsetX > -tiles[firstColumn][0].getWidth()) break;
            firstTileOffsetX += tiles[firstColumn][0].getWidth();
        }
        for (firstRow = 0; firstRow < rowCount; firstRow++) {
            if (firstTileOffsetY > -tiles[0][firstRow].getHeight()) return;
            firstTileOffsetY += tiles[0][firstRow].getHeight();
        }
    }

    public final float viewPointToPageX(float viewX, float touchX) {
        float offset = viewX + touchX;
        offset -= this.viewX;
        return offset / scale;
    }

    /**
     * Cancel the tiles of one row between two columns, replacing busy ones
     * with fresh copies.
     */
    private final void drawTileColumn(RenderQueue queue, int fromX, int toX, int row) {
        for (int col = fromX; col < toX; col++) {
            RenderTask task = tiles[col][row];
            if (task.isBusy()) tiles[col][row] = task.clone();
            queue.cancelTask(task);
        }
    }

    /**
     * Cancel all tiles; the visible ones are replaced and reset.
     */
    protected void drawTiles(RenderQueue queue, int viewX, int viewY, int viewRight, int viewBottom) {
        // Unlike drawVisibleTiles, visible tiles are cancelled too, then reset; nothing is
        // started.
        if (tiles == null) return;

        int columnCount = tiles.length;
        int rowCount = tiles[0].length;
        computeVisibleRange(viewX, viewY, viewRight, viewBottom, columnCount, rowCount);

        int firstCol = firstColumn;
        int row = this.firstRow;
        int startX = firstTileOffsetX;
        int y = firstTileOffsetY;

        drawRowRange(queue, 0, row, columnCount);

        for (; y < visibleBottom && row < rowCount; y += tiles[0][row].getHeight(), row++) {
            drawTileColumn(queue, 0, firstCol, row);

            int col = firstCol;
            RenderTask task;
            // x advances by the width of the task left in the grid after any clone.
            for (int x = startX; x < visibleRight && col < columnCount; x += task.getWidth(), col++) {
                RenderTask old = tiles[col][row];
                if (old.isBusy()) tiles[col][row] = old.clone();
                queue.cancelTask(old);
                task = tiles[col][row];
                task.reset();
            }

            drawTileColumn(queue, col, columnCount, row);
        }

        drawRowRange(queue, row, rowCount, columnCount);
    }

    /**
     * Start rendering the strip slots covering the given range and cancel the others.
     */
    protected void drawSlotsInRange(RenderQueue queue, float pageX1, float pageY1, float pageX2, float pageY2) {
        // Slots from the first point's slot through the second's, inclusive, are started; the rest
        // are cancelled.
        int from = slots.slotIndexAt(pageX1, pageY1);
        int to = slots.slotIndexAt(pageX2, pageY2);
        int count = slots.getSlotCount();
        int i = 0;
        while (i < from) queue.cancelSlot(slots, i++);
        while (i <= to) queue.startSlot(slots, i++);
        while (i < count) queue.cancelSlot(slots, i++);
    }

    /**
     * Cancel the strip slots before the one at the given point and start rendering the rest.
     */
    protected void drawSlotsBefore(RenderQueue queue, float pageX, float pageY) {
        // Slots before the one at the point are cancelled; that slot and all later ones are
        // started.
        int at = slots.slotIndexAt(pageX, pageY);
        int n = slots.getSlotCount();
        int i = 0;
        while (i < at) queue.cancelSlot(slots, i++);
        while (i < n) queue.startSlot(slots, i++);
    }

    /**
     * Cancel every strip slot.
     */
    protected void drawAllSlots(RenderQueue queue) {
        int n = slots.getSlotCount();
        for (int i = 0; i < n; i++)
            queue.cancelSlot(slots, i);
    }

    /**
     * Visible tiles are passed to startTask, and those already ready are copied into bmp at their
     * offsets and marked in drawn. Returns null when every visible tile was copied, otherwise the
     * region for drawUnrenderedSlots and fillBitmap.
     */
    protected VisibleRegion renderTiles(RenderQueue queue, BMP bmp, int viewX, int viewY) {
        if (tiles == null) return null;

        VisibleRegion region = new VisibleRegion(tiles.length, tiles[0].length);
        region.bitmapWidth = bmp.b();
        region.bitmapHeight = bmp.a();
        region.columnCount = tiles.length;
        region.rowCount = tiles[0].length;
        computeVisibleRange(viewX, viewY, region.bitmapWidth, region.bitmapHeight,
                region.columnCount, region.rowCount);
        region.firstColumn = this.firstColumn;
        region.firstRow = this.firstRow;
        region.startX = this.firstTileOffsetX;
        region.startY = this.firstTileOffsetY;

        boolean allRendered = true;
        int row = region.firstRow, y = region.startY;
        drawRowRange(queue, 0, region.firstRow, region.columnCount);
        while (y < visibleBottom && row < region.rowCount) {
            drawTileColumn(queue, 0, region.firstColumn, row);
            int col = region.firstColumn;
            int x = region.startX;
            while (x < visibleRight && col < region.columnCount) {
                RenderTask task = tiles[col][row];
                queue.startTask(task);
                if (task.isReady()) {
                    task.drawTo(bmp, x, y);
                    region.drawn[col][row] = true;
                } else allRendered = false;
                x += task.getWidth();
                col++;
            }
            drawTileColumn(queue, col, region.columnCount, row);
            y += tiles[0][row].getHeight();
            row++;
        }
        drawRowRange(queue, row, region.rowCount, region.columnCount);
        return allRendered ? null : region;
    }

    public final Matrix createMatrix(float deviceX, float deviceY) {
        // Uses the inverse scale with y negated, and converts the device point to page space the
        // same way toPageX and toPageY do.
        float invScale = 1.0f / scale;
        return new Matrix(invScale, -invScale,
                (deviceX - viewX) / scale,
                (viewY + height - deviceY) / scale);
    }

    protected boolean drawUnrenderedSlots(Canvas canvas, VisibleRegion region) {
        // For each visible cell not yet drawn, the tile's pixel rectangle is turned into page
        // coordinates and the strip is drawn at the tile's view offset. Returns true when some
        // cell still lacks content.
        if (tiles == null || region == null) return false;

        int row = region.firstRow;
        boolean hasUnrendered = false;
        float invScale = 1.0f / scale;

        int y = region.startY;
        while (y < visibleBottom && row < region.rowCount) {
            int col = region.firstColumn;
            int x = region.startX;
            RenderTask task;
            for (; x < visibleRight && col < region.columnCount; x += task.getWidth(), col++) {
                task = tiles[col][row];

                if (region.drawn[col][row] == false) {
                    RenderTask t = tiles[col][row];
                    // Example: tile x 512 at scale 2 gives page x 256; y values are subtracted
                    // from document.b(pageIndex) to flip the axis.
                    float pageX1 = t.getX() * invScale;
                    float pageY1 = document.b(pageIndex) - t.getY() * invScale;
                    float pageX2 = (t.getX() + t.getWidth()) * invScale;
                    float pageY2 = document.b(pageIndex) - (t.getY() + t.getHeight()) * invScale;
                    region.drawn[col][row] = slots.drawSlots(canvas, pageX1, pageY1, pageX2, pageY2,
                            x, y, scale);
                }
                if (region.drawn[col][row] == false)
                    hasUnrendered = true;
            }
            y += tiles[0][row].getHeight();
            row++;
        }
        return hasUnrendered;
    }

    protected void fillBitmap(BMP bmp, VisibleRegion region) {
        // Calls drawTo for every visible cell still unmarked, without checking isReady.
        if (tiles == null || region == null) return;

        int row = region.firstRow;

        int y = region.startY;
        while (y < visibleBottom && row < region.rowCount) {
            int col = region.firstColumn;
            int x = region.startX;
            RenderTask task;
            for (; x < visibleRight && col < region.columnCount; x += task.getWidth(), col++) {
                task = tiles[col][row];

                if (region.drawn[col][row] == false) {
                    task.drawTo(bmp, x, y);
                }
            }
            y += tiles[0][row].getHeight();
            row++;
        }
    }

    protected void drawPlaceholder(Canvas canvas, int canvasX, int canvasY) {
        // Draws the whole strip at the page's canvas offset; the bitmap or white fill only runs
        // when the strip reported a missing band or a failure.
        boolean drawn = slots.drawSlots(canvas, 0, document.b(pageIndex),
                document.c(pageIndex), 0, viewX - canvasX, viewY - canvasY, scale);
        if (drawn == false) {
            Rect dest = new Rect();
            dest.left = viewX - canvasX;
            dest.top = viewY - canvasY;
            dest.right = dest.left + width;
            dest.bottom = dest.top + height;
            Bitmap bmp = bitmap;
            if (bmp != null)
                canvas.drawBitmap(bmp, null, dest, null);
            else {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xffffffff);
                canvas.drawRect(dest, paint);
            }
        }
    }

    protected void renderToBitmap(Bitmap.Config cfg) {
        // Returns early when every strip slot is in state 0 or 2.
        if (slots == null || slots.allSlotsReady()) return;

        int level = 0;
        int bmpWidth = width;
        int bmpHeight = height;
        long pixels = (long) bmpWidth * bmpHeight;

        // Halves each side until at most 1M pixels: 3000 by 2000 (6M) ends at level 2 with 750 by
        // 500.
        while (pixels > 1024 * 1024) {
            pixels >>= 2;
            level++;
            bmpWidth >>= 1;
            bmpHeight >>= 1;
        }

        // An allocation failure halves the size again; the loop gives up once level exceeds 8. It
        // also ends at once when a bitmap already exists.
        while (true) {
            if (bitmap != null) break;
            try {
                bitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, cfg);
            } catch (Exception | OutOfMemoryError e) {
                level++;
                bmpWidth >>= 1;
                bmpHeight >>= 1;
            }
            if (level > 8) return;
        }

        if (tiles == null) return;

        BMP bmp = new BMP();
        bmp.a(bitmap);

        int columnCount = tiles.length;
        int rowCount = tiles[0].length;

        // At level 0 tiles are copied at full size; otherwise positions and sizes are shifted
        // right by level, so a tile at x 512, width 256 lands at x 128, width 64 for level 2.
        if (level == 0) {
            int y = 0;
            for (int row = 0; row < rowCount; row++) {
                int x = 0;
                for (int col = 0; col < columnCount; col++) {
                    tiles[col][row].drawTo(bmp, x, y);
                    x += tiles[col][row].getWidth();
                }
                y += tiles[0][row].getHeight();
            }
        } else {
            int y = 0;
            for (int row = 0; row < rowCount; row++) {
                int x = 0;
                for (int col = 0; col < columnCount; col++) {
                    tiles[col][row].drawScaledTo(bmp, x >> level, y >> level,
                            tiles[col][row].getWidth() >> level, tiles[col][row].getHeight() >> level);
                    x += tiles[col][row].getWidth();
                }
                y += tiles[0][row].getHeight();
            }
        }

        bmp.b(bitmap);
    }

}
