/*
 * Activity editor click handler that hides the text sticker panel and ll_text, then shows btn
 * again in their place.
 */
package app.editor.listeners;

import android.view.View;

import dorvalor.unfold.storyart.storymaker.Activity.ActivityEditor;

public class TextStickerToggleListener implements View.OnClickListener {
    public final ActivityEditor editor;

    public TextStickerToggleListener(ActivityEditor activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        editor.textstickers.setVisibility(View.GONE);
        editor.ll_text.setVisibility(View.GONE);
        editor.btn.setVisibility(View.VISIBLE);
    }
}
