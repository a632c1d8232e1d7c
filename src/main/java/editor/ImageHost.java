/*
 * Called by IndexedClickListener case 3; StickerFragment implements it to add stickers.
 */
package editor;

/**
 * Receives the asset path of a tapped thumbnail.
 */
public interface ImageHost {
    void onImageClick(String path);
}
