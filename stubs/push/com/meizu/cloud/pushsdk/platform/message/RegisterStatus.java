// Stand-in for Meizu push (com.meizu.cloud.pushsdk): the members this app calls.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus extends BasicPushStatus {
}
