/*
 * Consumer that, on receiving a value, schedules an ExportFinishTask carrying the flag and path
 * given at construction. The task runs on the export owner's activity UI thread.
 */
package app.callback;

public final class ResultConsumer implements pg.b_2 {
    @Override
    public final void accept(Object obj) {
        // The accepted object is ignored. Only the stored flag and path reach the task.
        TemplateExportSubscriber templateExportSubscriber = this.owner;
        ExportFinishTask exportFinishTask = new ExportFinishTask(templateExportSubscriber, this.flag, this.path);
        // runOnUiThread runs the task at once when called on the UI thread. Otherwise it queues
        // the task there.
        templateExportSubscriber.activity.runOnUiThread(exportFinishTask);
    }

    public ResultConsumer(TemplateExportSubscriber templateExportSubscriber, boolean flag, String path) {
        this.owner = templateExportSubscriber;
        this.flag = flag;
        this.path = path;
    }

    public final boolean flag;
    public final String path;
    public final TemplateExportSubscriber owner;
}
