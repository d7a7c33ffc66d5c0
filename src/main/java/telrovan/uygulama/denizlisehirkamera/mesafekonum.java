package telrovan.uygulama.denizlisehirkamera;

// Smallest class that compiles: starter only declares a field of this type.
public class mesafekonum {
}
