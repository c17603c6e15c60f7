package tire;

public class TireModelItem {
}
