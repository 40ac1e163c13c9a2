/*
 * The Builder collects the context, type and listeners, and the constructor inflates the layout
 * once and wires the submit button. Only the listener that matches the type is ever called, so the
 * other listener may be left unset. Because show empties the input before each display, one dialog
 * object can be shown again and again.
 */
package com.zalrinia.islamicapp.components;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalrinia.islamicapp.R;

/**
 * A small dialog with a title, one input and a submit button. BOOKMARK hands on the typed name,
 * SEARCH the typed page number. An empty input hands on nothing and the dialog stays open; the
 * listener dismisses it.
 */
public class QuranDialog {
    public interface OnBookMarkSubmit {
        void onSubmit(QuranDialog dialog, String name);
    }

    public interface OnSearchSubmit {
        void onSubmit(QuranDialog dialog, int page);
    }

    private final AlertDialog dialog;
    private final EditText input;
    private OnBookMarkSubmit onBookMarkSubmit;
    private OnSearchSubmit onSearchSubmit;

    private QuranDialog(Builder builder) {
        onBookMarkSubmit = builder.onBookMarkSubmit;
        onSearchSubmit = builder.onSearchSubmit;
        // The type is fixed at construction; it chooses the title, the keyboard and which listener
        // a submit reaches.
        boolean search = builder.type == DialogType.SEARCH;

        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_quran, null);
        TextView title = view.findViewById(R.id.dialogTitle);
        title.setText(search ? "Go to page" : "Add bookmark");
        input = view.findViewById(R.id.dialogInput);
        // The number keyboard alone does not limit the value; the check on submit does.
        if (search) input.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog = new AlertDialog.Builder(builder.context).setView(view).create();

        view.findViewById(R.id.dialogSubmit).setOnClickListener(clicked -> {
            String text = input.getText().toString().trim();
            // Allowing at most nine digits keeps Integer.parseInt within int range: 999999999
            // fits, while a ten-digit entry such as 9999999999 would throw. The text is already
            // trimmed, so " 12 " gives 12. "0" passes too, so checking the page against the book
            // is left to the listener.
            if (search && text.matches("\\d{1,9}")) {
                onSearchSubmit.onSubmit(this, Integer.parseInt(text));
            } else if (!search && !text.isEmpty()) {
                onBookMarkSubmit.onSubmit(this, text);
            }
        });
    }

    public void show() {
        // Clears the previous entry so that a dialog shown again opens empty.
        input.setText("");
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Dismisses the dialog and lets go of its listeners. */
    public void clear() {
        dialog.dismiss();
        onBookMarkSubmit = null;
        onSearchSubmit = null;
    }

    /**
     * Collects the options; each setter returns the builder so calls can be chained, and build
     * reads them once.
     */
    public static class Builder {
        private final Context context;
        private DialogType type = DialogType.BOOKMARK;
        private OnBookMarkSubmit onBookMarkSubmit;
        private OnSearchSubmit onSearchSubmit;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setType(DialogType type) {
            this.type = type;
            return this;
        }

        public Builder setOnBookMarkSubmit(OnBookMarkSubmit listener) {
            onBookMarkSubmit = listener;
            return this;
        }

        public Builder setOnSearchSubmit(OnSearchSubmit listener) {
            onSearchSubmit = listener;
            return this;
        }

        public QuranDialog build() {
            return new QuranDialog(this);
        }
    }
}
