package app.editor.listeners;

import dorvalor.unfold.storyart.storymaker.Activity.LifeCatAct;
import pages.LoadedView;
import pages.PageTask;

/**
 * Puts a loaded page into the activity's ad container.
 */
public class LifeCatPageAdder extends PageTask
{
    public final LifeCatAct activity;
    public final LoadedView page;
    
    public LifeCatPageAdder(LifeCatAct activity, LoadedView page)
    {
        this.activity = activity;
        this.page = page;
    }
    
    @Override public void replaceContent()
    {
        // Clearing first leaves this page as the container's only child, so repeated calls never
        // stack views.
        if (LifeCatAct.getAdContainer(activity) != null) {
            LifeCatAct.getAdContainer(activity).removeAllViews();
            LifeCatAct.getAdContainer(activity).addView(page);
        }
    }
}
