// Stand-in for the VPN SDK (shortened name c.b.k.x7): a transport factory handed to the SDK at init.
package c.b.k;

public class x7 {
}
