package com.WellaVik.mVaccine.b2b2c.fragment;

/**
 * 멈춘 검사를 처음부터 다시 시작한다.
 */
final class ScanRestartThread extends Thread {
	final ScanTask owner;

	ScanRestartThread(ScanTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.scanner != null) owner.scanner.reset();
	}
}
