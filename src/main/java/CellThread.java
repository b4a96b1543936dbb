/*
 * Thread that PageSeven starts to load its cell list in the background: it blocks in
 * PageSeven.DoCheck until the namespace placeholder tab is selected, then loads the cells and
 * puts the page in place of the placeholder.
 */
public class CellThread extends Thread {

	PageSeven page;

	public CellThread(PageSeven page) {
		this.page = page;
		setDaemon(true);
	}

	public void run() {
		page.DoCheck();
	}
}
