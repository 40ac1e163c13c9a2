// Stand-in for the PDF viewer library's PDFView, whose native renderer can't load on the JVM that
// hosts the app here. It draws no pages: load() reads the document with Apache PDFBox to learn its
// page count, then keeps the current page and calls the listeners.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private int pageCount;
    private int currentPage;
    private boolean nightMode;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> stream);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Goes to the page, kept within the document, and reports it. */
    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    public void jumpTo(int page, boolean withAnimation) {
        jumpTo(page);
    }

    /**
     * This stub only stores the flag, while the library's setNightMode also changes how pages are
     * drawn.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final Source source;
        private int defaultPage;
        private boolean nightMode;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        /**
         * This stub ignores this and the following layout options, while the library's PDFView
         * applies them to how pages are spaced, fitted and scrolled.
         */
        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        /** Replaces the shown document and its listeners with this one. */
        public void load() {
            onPageChangeListener = null;
            pageCount = 0;
            currentPage = 0;
            PDFView.this.nightMode = nightMode;
            // This stub reads the document on the calling thread and calls onLoad and the page
            // listener before load() returns, while the library decodes the document in the
            // background and reports later.
            try (InputStream in = source.open(); PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in))) {
                pageCount = document.getNumberOfPages();
            } catch (IOException e) {
                if (onError != null) onError.onError(e);
                return;
            }
            onPageChangeListener = onPageChange;
            if (onLoad != null) onLoad.loadComplete(pageCount);
            jumpTo(defaultPage);
        }
    }
}
