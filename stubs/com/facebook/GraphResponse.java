// Stand-in for the Facebook SDK's GraphResponse (com.facebook). There is no Graph API here, so a
// response carries no data.
package com.facebook;

public class GraphResponse {
}
