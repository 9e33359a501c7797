/*
 * Sets the export screen's progress bar to a percentage taken from a 0–1 fraction, halving it when
 * asked. For example, 0.75 gives 75, or 37 when halved, because integer division truncates.
 */
package app.callback;

public final class ProgressUpdateTask implements Runnable {
    public final TemplateExportSubscriber owner;

    public final float progress;

    public final boolean halved;

    @Override
    public final void run() {
        int value = (int) (this.progress * 100.0f);
        TemplateExportSubscriber owner = this.owner;

        if (this.halved) {
            value = value / 2;
        }

        // setProgressPercentage is also passed true.
        owner.activity.progressBar.setProgressPercentage(value, true);
    }

    public ProgressUpdateTask(TemplateExportSubscriber owner, float progress, boolean halved) {
        this.owner = owner;
        this.progress = progress;
        this.halved = halved;
    }
}
