package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.SingleCatAct;
import pages.LoadedView;
import pages.PageTask;

/**
 * Puts a loaded page into the activity's ad container.
 */
public class SingleCatPageAdder extends PageTask
{
    public final SingleCatAct activity;
    public final LoadedView page;
    
    public SingleCatPageAdder(SingleCatAct activity, LoadedView page)
    {
        this.activity = activity;
        this.page = page;
    }
    
    @Override public void replaceContent()
    {
        // Clearing first leaves this page as the container's only child, so repeated calls never
        // leave stacked views behind.
        if (SingleCatAct.getAdContainer(activity) != null) {
            SingleCatAct.getAdContainer(activity).removeAllViews();
            SingleCatAct.getAdContainer(activity).addView(page);
        }
    }
}
