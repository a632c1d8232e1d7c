// Stand-in for the ads SDK's object-wrapper interface, sent across binders.
package wrap;

import android.os.IInterface;

public interface Wrapper extends IInterface {
}
