// Stand-in for the document server client API's User.
package com.sytavia.sedna.client.model;

/**
 * The user of a SEDNA session; the scripts only test whether there is one.
 */
public class User {
}
