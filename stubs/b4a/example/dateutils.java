// Stand-in for the B4A DateUtils module: starter only declares a field of this type.
package b4a.example;

public class dateutils {
}
