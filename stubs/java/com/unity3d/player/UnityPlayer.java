/*
 * Stand-in for the Unity engine's UnityPlayer (no Unity here): only UnitySendMessage, which prints
 * one line per message and keeps the messages in order for the example and the tests to read.
 */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {

    /** Each message as "object.method(text)", in the order sent. */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

    public static void UnitySendMessage(String gameObject, String method, String text) {
        String message = gameObject + "." + method + "(" + text + ")";
        System.out.println("UnitySendMessage " + message);
        messages.add(message);
    }
}
