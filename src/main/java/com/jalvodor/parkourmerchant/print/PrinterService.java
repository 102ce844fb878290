package com.jalvodor.parkourmerchant.print;

import android.os.RemoteException;

/** What the screens ask of the receipt printer. */
public interface PrinterService {

    /** The printer's state; request code 0xFC also prints the orders kept for printing. */
    int queryPrinterStatus(int printerId, int timeout, int requestCode) throws RemoteException;
}
