// Stand-in for the cropper library's crop failure: the checked exception its crop call declares.
package picker;

public class CropException extends Exception {
}
