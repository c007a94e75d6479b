/*
 * Holds only constants: four message kinds numbered 0 to 3 and the value 1001 for unread message
 * counts; instances carry no state.
 */
package com.java.eques.tools;

public class GetMessageCount {

    private final String TAG = GetMessageCount.class.getSimpleName();
    public static final int GET_MSG_COUNT_PIR = 0;
    public static final int GET_MSG_COUNT_LOCKMSG = 1;
    public static final int GET_MSG_COUNT_LOCKALARM = 2;
    public static final int GET_MSG_COUNT_VISITORRECORD = 3;
    /**未读消息数*/
    public final static int HANDLER_WAHT_GET_UNREAD_MESSAGE = 1001;

    public GetMessageCount(){

    }

}
