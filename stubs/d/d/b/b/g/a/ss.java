// Stand-in (stubs/) for the ads SDK's ad-loader builder service (shrunk name d.d.b.b.g.a.ss), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

import android.os.RemoteException;

public class ss {

    public void h3(x90 listener) throws RemoteException {
    }

    public zu a() throws RemoteException {
        return new zu(new av());
    }
}
