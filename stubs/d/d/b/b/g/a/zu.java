// Stand-in (stubs/) for the ads SDK's ad-loader service (shrunk name d.d.b.b.g.a.zu), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

import android.os.RemoteException;

public class zu {

    public zu(av service) {
    }

    public void c1(nu request) throws RemoteException {
    }
}
