/*
 * Binder interface skeleton: Stub is a Binder implementing it, and Stub.Proxy wraps a remote
 * IBinder that asBinder hands back unchanged.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract interface RemoteService extends IInterface
{
	abstract class Stub extends Binder implements RemoteService
	{
		static final public int TRANSACTION_FIRST = 0;
        public static final class Proxy implements RemoteService
		{
			public IBinder remote;
			public Proxy(IBinder remote)
			{
				this.remote = remote;
			}
			public IBinder asBinder() 
			{
				return remote;
			}
		}
	}
}
