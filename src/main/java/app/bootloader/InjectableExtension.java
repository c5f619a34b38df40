package app.bootloader;

import mfe.MfeComponent;

/**
 * An extension (an MFE's entry) that the boot loader injects and whose injector the application
 * registers.
 */
public interface InjectableExtension extends MfeComponent {
}
