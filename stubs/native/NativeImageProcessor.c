/* Stand-in for the photo filter SDK's native library: the editors load it and call nothing in it. */
