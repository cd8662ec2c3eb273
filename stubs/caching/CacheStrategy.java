// Stand-in for the image loader's disk cache choice; this loader keeps no cache.
package caching;

public enum CacheStrategy {
    SOURCE,
    NONE
}
