package welratec.trakzee.models;

import java.io.Serializable;

public class ConfigData implements Serializable {
}
