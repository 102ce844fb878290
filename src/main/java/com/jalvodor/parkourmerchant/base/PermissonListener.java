/*
 * Callback with one method for success and one that receives a list of denied strings.
 */
package com.jalvodor.parkourmerchant.base;

import java.util.List;

public interface PermissonListener {
    //允许
    void onGranted();
   //拒绝
    void onDenide(List<String> deniedList);
}
