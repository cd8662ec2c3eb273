// Stand-in for the image loader's request listener: returning true means the listener set the image itself.
package request;

import target.LoadTarget;

public interface LoadListener {
    boolean onLoadFailed(Exception e, Object model, LoadTarget target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, LoadTarget target, boolean isFromMemoryCache, boolean isFirstResource);
}
