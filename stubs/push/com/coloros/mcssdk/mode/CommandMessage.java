// Stand-in for OPPO push (com.coloros.mcssdk): the members this app calls.
package com.coloros.mcssdk.mode;

public class CommandMessage {
}
