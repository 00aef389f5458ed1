// Stand-in for the document server client API's INotificationSubscription.
package com.sytavia.blueline.notification;

public interface INotificationSubscription {
}
