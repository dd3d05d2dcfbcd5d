/*
 * Fills the fields inherited from a0 from a q00 cast of the given g, with one call on nativeAd.a
 * for each text, rating or image field. Each call sits in its own try, so a RemoteException leaves
 * only that field null and passes the exception to h1.h, and the later fields are still filled.
 */
package d.d.a.d;

import android.os.RemoteException;
import android.view.View;

import d.d.b.b.a.a0.a0;
import d.d.b.b.a.u.g;
import d.d.b.b.a.y.b.h1;
import d.d.b.b.g.a.q00;

import java.util.Map;

public final class i extends a0 {

    public i(g unifiedNativeAd) {
        // The argument must be a q00 at runtime, or the cast throws ClassCastException before any
        // field is set.
        q00 nativeAd=(q00)unifiedNativeAd;
        String firstText=null;
        Double ratingValue=null;
        Object image=null;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            firstText = nativeAd.a.u();
        } catch (RemoteException e) {
            h1.h("", e);
        }
        this.a=firstText;
        // Direct field copies such as this one and d_4 below make no call on nativeAd.a, so they
        // have no catch path.
        b=nativeAd.b;
        String secondText=null;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            secondText = nativeAd.a.k();
        } catch (RemoteException e) {
            h1.h("", e);
        }
        c = secondText;
        d_4=nativeAd.c;
        String thirdText=null;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            thirdText = nativeAd.a.l();
        } catch (RemoteException e) {
            h1.h("", e);
        }
        this.e=thirdText;
        String fourthText=null;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            fourthText = nativeAd.a.j();
        } catch (RemoteException e) {
            h1.h("", e);
        }
        f=fourthText;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            double rating = nativeAd.a.a();
            // A rating of exactly -1 becomes null, so g is null both for that value and for a
            // failed call; 4.5, for example, stays 4.5.
            ratingValue = (rating != -1d) ? rating : null;
        } catch (RemoteException e) {
            h1.h("", e);
        }
        this.g= ratingValue;
        String fifthText=null;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            fifthText = nativeAd.a.t();
        } catch (RemoteException e) {
            h1.h("", e);
        }
        h = fifthText;
        String sixthText=null;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            sixthText = nativeAd.a.q();
        } catch (RemoteException e) {
            h1.h("", e);
        }
        i = sixthText;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            d.d.b.b.e.a_2 wrapper=nativeAd.a.m();
            // A null wrapper leaves n null; otherwise n holds what d.d.b.b.e.b_2.l0 returns for
            // the wrapper.
            image=wrapper!=null? d.d.b.b.e.b_2.l0(wrapper):null;
        } catch (RemoteException e) {
            h1.h("", e);
        }
        n = image;
        p = true;
        this.q= true;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The f() result goes to d_4.a only when non-null, and j_2 below receives nativeAd.d_4
            // even if this step threw.
            if (nativeAd.a.f() != null) {
                nativeAd.d_4.a(nativeAd.a.f());
            }
        } catch (RemoteException e) {
            h1.h("Exception occurred while getting video controller", e);
        }
        j_2= nativeAd.d_4;

    }

    /**
     * A view that is a d.d.b.b.a.u.l, or that d.d.b.b.a.u.j.a maps to a non-null value, makes the
     * method throw; any other view returns at once.
     */
    @Override
    public final void a(
            View view,
            Map<String, View> clickableAssetViews,
            Map<String, View> nonClickableAssetViews) {

        if (view instanceof d.d.b.b.a.u.l) {
            throw null;
        } else if (d.d.b.b.a.u.j.a.get(view) != null) {
            throw null;
        }
    }
}
