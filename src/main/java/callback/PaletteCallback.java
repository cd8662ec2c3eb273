package callback;

/**
 * What a palette row holds to reach its adapter (see AdapterRef).
 */
public interface PaletteCallback {
}
