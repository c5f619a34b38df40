/*
 * Defines a Binder interface with one call, getThreatStatus, which returns an int. Stub is the
 * service side: it registers under a descriptor built at runtime and answers transaction code 1 by
 * calling the subclass's getThreatStatus. Proxy is the client side: it writes the matching
 * interface token, sends code 1 to the remote binder and reads back the int. asInterface chooses
 * between a local object and a new Proxy. A shared fallback, set once through setDefaultImpl,
 * answers when transact returns false.
 */
package vkey.android.vos;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVosService extends IInterface {
    int getThreatStatus() throws RemoteException;

    /**
     * Returns no binder and a status of 0. It is a plain IVosService that can be handed to
     * setDefaultImpl.
     */
    public static class Default implements IVosService {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // vkey.android.vos.IVosService
        public int getThreatStatus() {
            return 0;
        }
    }

    public static abstract class Stub extends Binder implements IVosService {
        private static final byte[] encodedDescriptor = {65, -41, -41, -20, -10, -5, 21, -74, 52, 14, -9, 15, -2, -5,
                -4, -53, 73, -6, 5, -68, 28, 14, 26, 5, -31, 19, 14, 5, -12, -5, 3};
        /**
         * The transaction code of getThreatStatus: the Proxy sends it and onTransact checks it.
         */
        static final int TRANSACTION_getThreatStatus = 1;
        private static int descriptorSeed = 84;
        private static final String DESCRIPTOR = "vkey.android.vos.IVosService";

        /**
         * Decodes a string from the encoded byte table; each byte adds a delta to the running value.
         */
        private static String decodeDescriptor(int offset, int lengthShift, int seedShift) {
            // The result holds 28 minus twice lengthShift bytes. The first byte is the start
            // value, and each later byte is the previous one plus source[position] minus 1, with
            // position starting at offset*4+4. With all arguments zero it reads indices 4 through
            // 30 of the 31-byte table, exactly the 27 deltas needed.
            int doubledShift = lengthShift * 2;
            byte[] source = encodedDescriptor;
            int current = 118 - seedShift * 4;
            int position = offset * 4 + 4;
            byte[] result = new byte[28 - doubledShift];
            int lastIndex = 27 - doubledShift;
            decode: {
                int delta;
                int next;
                if (source == null) {
                    delta = current;
                    next = 0;
                    current = lastIndex;
                } else {
                    int index = 0;
                    result[index] = (byte) current;
                    next = index + 1;
                    if (index == lastIndex) {
                        break decode;
                    }
                    delta = source[position];
                }
                while (true) {
                    current = current + delta - 1;
                    position++;
                    int index = next;
                    result[index] = (byte) current;
                    next = index + 1;
                    if (index == lastIndex) {
                        break;
                    }
                    delta = source[position];
                }
            }
            // Each byte becomes a char whose high byte is 0 and whose low byte is the unsigned
            // byte, so no charset is applied. The (byte) casts keep only the low 8 bits of
            // current.
            return new String(result, 0);
        }

        public Stub() {
            // Every descriptor use in Stub calls decodeDescriptor(0, 0, 0), so attachInterface,
            // queryLocalInterface and onTransact all see the same string. intern() returns one
            // shared instance of it.
            attachInterface(this, decodeDescriptor(0, 0, 0).intern());
        }

        public static IVosService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This returns non-null only for a local object attached under this descriptor, so a
            // Stub in the same process is used directly without parceling. Any other binder is
            // wrapped in a new Proxy.
            IInterface iin = obj.queryLocalInterface(decodeDescriptor(0, 0, 0).intern());
            if (iin != null && (iin instanceof IVosService)) {
                return (IVosService) iin;
            }
            return new Proxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = decodeDescriptor(0, 0, 0).intern();
            // Code 1 runs getThreatStatus. INTERFACE_TRANSACTION replies with the descriptor so
            // the caller can check which interface it reached. Any other code goes to Binder's
            // default handling.
            if (code != TRANSACTION_getThreatStatus) {
                if (code == INTERFACE_TRANSACTION) {
                    reply.writeString(descriptor);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            // decodeToken(0, 0, 0) uses the same start value, length 28 and start index 4 as
            // decodeDescriptor(0, 0, 0), and encodedToken equals encodedDescriptor from index 4
            // on. So the token the Proxy writes matches the descriptor checked here. Changing
            // either table or either argument set breaks that match.
            data.enforceInterface(descriptor);
            int _result = getThreatStatus();
            // The order, no-exception marker then int, must match the Proxy's readException then
            // readInt.
            reply.writeNoException();
            reply.writeInt(_result);
            return true;
        }

        public static class Proxy implements IVosService {
            public static IVosService sDefaultImpl;
            private static final byte[] encodedToken = {87, 77, 66, 73, -10, -5, 21, -74, 52, 14, -9, 15, -2, -5, -4,
                    -53, 73, -6, 5, -68, 28, 14, 26, 5, -31, 19, 14, 5, -12, -5, 3};
            private static int tokenSeed = 232;
            private IBinder mRemote;

            /**
             * Decodes a string from the encoded byte table; each byte adds a delta to the running value.
             */
            private static String decodeToken(int seedShift, int lengthShift, int offset) {
                // Uses the same running-delta scheme with different argument roles: the start
                // value grows by 3*seedShift, the length is 28 plus 3*lengthShift, and reading
                // starts at offset*2+4. With offset 0, a positive lengthShift would need more than
                // the 27 table bytes after index 4.
                int position = offset * 2 + 4;
                byte[] source = encodedToken;
                int current = seedShift * 3 + 118;
                int extraLength = lengthShift * 3;
                byte[] result = new byte[extraLength + 28];
                int lastIndex = extraLength + 27;
                int index;
                if (source == null) {
                    current = lastIndex + position - 1;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) current;
                    int next = index + 1;
                    if (index == lastIndex) {
                        return new String(result, 0);
                    }
                    current = current + source[position] - 1;
                    position++;
                    index = next;
                }
            }

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return decodeToken(0, 0, 0).intern();
            }

            @Override // vkey.android.vos.IVosService
            public int getThreatStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token goes first because Stub's enforceInterface reads it before
                    // anything else.
                    _data.writeInterfaceToken(decodeToken(0, 0, 0).intern());
                    // With flags 0 the call is two-way and blocks, so _reply holds the service's
                    // answer when transact returns.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getThreatStatus, _data, _reply, 0);
                    // The fallback answers only when transact reports the code unhandled and
                    // setDefaultImpl has installed one. Otherwise the reply is read.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getThreatStatus();
                    }
                    // Rethrows an exception the service side wrote into the reply, before the int
                    // is read.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    // Runs on every path, including the fallback return and thrown exceptions, so
                    // both parcels are always returned to the pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static IVosService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IVosService impl) {
            // Only the first non-null impl is stored. Later calls return false and keep it, so
            // this method cannot replace or clear the fallback.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
    }
}
