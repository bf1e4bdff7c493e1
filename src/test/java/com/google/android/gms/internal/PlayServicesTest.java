/*
 * Pins down three helpers in the com.google.android.gms.internal packages by their outward
 * behaviour only. These are a proxy built over a hand-written Binder, a binder stub base class
 * with an interface-token check, and an executor built around a supplied thread factory. Each test
 * fixes the values that must come back across the Parcel, which calls may reach a3, and how many
 * threads serve the submitted tasks.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.internal.ads_identifier.zze;
import com.google.android.gms.internal.ads_identifier.zzf;
import com.google.android.gms.internal.ads_identifier.zzg;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zan;
import com.google.android.gms.internal.base.zao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    /**
     * The descriptor the fake service enforces; a Parcel carrying any other token makes
     * enforceInterface throw SecurityException.
     */
    private static final String ID_SERVICE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    @Test
    public void advertisingIdProxyReadsWhatTheServiceWrote() throws Exception {
        // The fake service answers code 1 with a string, echoes the int it was sent for code 2,
        // and answers 0 for code 6. Any other code returns false as unhandled. Every answer is
        // preceded by a no-exception marker.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(ID_SERVICE);
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("ad-id-42");
                } else if (code == 2) {
                    reply.writeInt(data.readInt());
                } else if (code == 6) {
                    reply.writeInt(0);
                } else {
                    return false;
                }
                return true;
            }
        };

        zze proxy = zzf.n0(service);
        // getId must return the string the service wrote, and i1 must give back the value it was
        // passed. c must be false, in line with the zero the service answers for code 6. A null
        // binder must yield null.
        assertTrue(proxy instanceof zzg);
        assertEquals("ad-id-42", proxy.getId());
        assertTrue(proxy.i1(true));
        assertFalse(proxy.i1(false));
        assertFalse(proxy.c());
        assertNull(zzf.n0(null));
    }

    @Test
    public void binderStubChecksTheTokenBeforeA3() throws Exception {
        List<Integer> handled = new ArrayList<>();
        // A stub registered under the token app.IStub; a3 records every code that gets past the
        // token check.
        zab stub = new zab("app.IStub") {
            @Override
            public boolean a3(int code, Parcel data, Parcel reply, int flags) {
                handled.add(code);
                return true;
            }
        };

        Parcel wrong = Parcel.obtain();
        wrong.writeInterfaceToken("app.IOther");
        Parcel reply = Parcel.obtain();
        // A mismatched token must never reach a3. The failure is expected as a SecurityException
        // written into the reply, which readException then rethrows.
        stub.transact(3, wrong, reply, 0);
        try {
            reply.readException();
            fail("wrong token accepted");
        } catch (SecurityException expected) {
            assertTrue(handled.isEmpty());
        }

        Parcel right = Parcel.obtain();
        right.writeInterfaceToken("app.IStub");
        // With the matching token, transact must return a3's true, and only code 5 is recorded.
        assertTrue(stub.transact(5, right, Parcel.obtain(), 0));
        assertEquals(List.of(5), handled);
    }

    @Test
    public void executorRunsTasksOnTwoThreadsOfTheFactory() throws Exception {
        Set<Thread> made = ConcurrentHashMap.newKeySet();
        Set<Thread> ran = ConcurrentHashMap.newKeySet();
        // Every thread the executor creates comes from this factory, so made holds all of them.
        ExecutorService executor = new zao(new zan()).a(0, r -> {
            Thread t = new Thread(r);
            made.add(t);
            return t;
        }, 0);
        // Each task waits at a two-party barrier until another task arrives, so the four tasks
        // pass in two pairs. A single thread would wait out the 5-second timeout instead.
        CyclicBarrier together = new CyclicBarrier(2);
        for (int i = 0; i < 4; i++) {
            executor.submit(() -> {
                ran.add(Thread.currentThread());
                together.await(5, TimeUnit.SECONDS);
                return null;
            });
        }
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        // Exactly two threads must be made, and ran equalling made means each of those two ran at
        // least one task.
        assertEquals(2, made.size());
        assertEquals(made, ran);
    }
}
